package allanix.controller;

import allanix.controller.command.actor.A_CommandActorDefine;
import allanix.datatype.AgentID;
import allanix.support.Assert;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of actor commands keyed by AgentID. Lookups depend on AgentID's equals and hashCode.
 */
public class CommandManagerActor {

	// note the key is the ID of an Actor
	private final Map<AgentID, A_CommandActorDefine<?>> _actors = new HashMap<AgentID, A_CommandActorDefine<?>>();
	
	/**
	 * registers an Actor with the CommandManagerActor
	 * @param id the Actor ID
	 * @param actor the Actor
	 */
	public void addActor(AgentID id, A_CommandActorDefine<?> actor) {
		Assert.nonnull(id, actor);
		// A duplicate id throws and leaves the actor already registered in place.
		if (_actors.containsKey(id)) {
			throw new RuntimeException("duplicate actor id [" + id + "]");
		}
		_actors.put(id, actor);
	}
	
	/**
	 * gets an Actor from the CommandManagerActor
	 * @param id the Actor ID
	 * @return the Actor
	 */
	public A_CommandActorDefine<?> getActor(AgentID id) {
		Assert.nonnull(id);
		// An unknown id throws here instead of returning null.
		if (!_actors.containsKey(id)) {
			throw new RuntimeException("unknown actor id [" + id + "]");
		}
		return _actors.get(id);
	}

	/**
	 * unregisters an Actor from the CommandManagerActor
	 * @param id the Actor ID
	 */
	public void removeActor(AgentID id) {
		Assert.nonnull(id);
		// Removing an id that was never added is an error, not a no-op.
		if (!_actors.containsKey(id)) {
			throw new RuntimeException("unknown actor id [" + id + "]");
		}
		_actors.remove(id);
	}
	
	@Override
	public String toString() {
		return "CommandManagerActor [_actors=" + _actors + "]";
	}
	
}
