package allanix.controller;

import allanix.controller.command.munition.A_CommandMunition;
import allanix.datatype.AgentID;
import allanix.support.Assert;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of munition commands keyed by AgentID. Lookups depend on AgentID's equals and hashCode.
 */
public class CommandManagerMunition {

	// note the key is the ID of a Munition
	private final Map<AgentID, A_CommandMunition<?>> _munitions = new HashMap<AgentID, A_CommandMunition<?>>();
	
	/**
	 * registers an Munition with the CommandManagerMunition
	 * @param id the Munition ID
	 * @param munition the Munition
	 */
	public void addMunition(AgentID id, A_CommandMunition<?> munition) {
		Assert.nonnull(id, munition);
		// A duplicate id throws and leaves the munition already registered in place.
		if (_munitions.containsKey(id)) {
			throw new RuntimeException("duplicate munition id [" + id + "]");
		}
		_munitions.put(id, munition);
	}
	
	/**
	 * gets an Munition from the CommandManagerMunition
	 * @param id the Munition ID
	 * @return the Munition
	 */
	public A_CommandMunition<?> getMunition(AgentID id) {
		Assert.nonnull(id);
		// An unknown id throws here instead of returning null.
		if (!_munitions.containsKey(id)) {
			throw new RuntimeException("unknown munition id [" + id + "]");
		}
		return _munitions.get(id);
	}

	/**
	 * unregisters an Munition from the CommandManagerMunition
	 * @param id the Munition ID
	 */
	public void removeMunition(AgentID id) {
		Assert.nonnull(id);
		// Removing an id that was never added is an error, not a no-op.
		if (!_munitions.containsKey(id)) {
			throw new RuntimeException("unknown munition id [" + id + "]");
		}
		_munitions.remove(id);
	}
	
	@Override
	public String toString() {
		return "CommandManagerMunition [_munitions=" + _munitions + "]";
	}
	
}
