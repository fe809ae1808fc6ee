/*
 * Agent manager holding actor agents; all behaviour comes from A_AgentManager.
 */
package allanix.simulation.manager;

import allanix.model.agents.actor.A_AgentActor;

public class AgentManagerActor extends A_AgentManager<AgentManagerActor, A_AgentActor<?, ?>> {
	public AgentManagerActor(final ArchitectureManager manager_) {
		super(manager_);
	}
}
