package allanix.controller;

import allanix.controller.command.maneuver.CommandManeuverDefineManeuver;
import allanix.datatype.AgentID;
import allanix.support.Assert;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of maneuver definitions keyed by AgentID. Lookups depend on AgentID's equals and
 * hashCode.
 */
public class CommandManagerManeuver {

	// note the key is the ID of a Maneuver
	private final Map<AgentID, CommandManeuverDefineManeuver> _maneuvers = new HashMap<AgentID, CommandManeuverDefineManeuver>();
	
	/**
	 * registers a Maneuver with the CommandManagerManeuver
	 * @param id the Maneuver ID
	 * @param maneuver the Maneuver
	 */
	public void addManeuver(AgentID id, CommandManeuverDefineManeuver maneuver) {
		Assert.nonnull(id, maneuver);
		if (_maneuvers.containsKey(id)) {
			throw new RuntimeException("duplicate maneuver id [" + id + "]");
		}
		_maneuvers.put(id, maneuver);
	}
	
	/**
	 * gets a Maneuver from the CommandManagerManeuver
	 * @param id the Maneuver ID
	 * @return the Maneuver
	 */
	public CommandManeuverDefineManeuver getManeuver(AgentID id) {
		Assert.nonnull(id);
		if (!_maneuvers.containsKey(id)) {
			throw new RuntimeException("unknown maneuver id [" + id + "]");
		}
		return _maneuvers.get(id);
	}

	/**
	 * unregisters a Maneuver from the CommandManagerManeuver
	 * @param id the Maneuver ID
	 */
	public void removeManeuver(AgentID id) {
		Assert.nonnull(id);
		if (!_maneuvers.containsKey(id)) {
			throw new RuntimeException("unknown maneuver id [" + id + "]");
		}
		_maneuvers.remove(id);
	}
	
	@Override
	public String toString() {
		return "CommandManagerManeuver [_maneuvers=" + _maneuvers + "]";
	}
	
}
