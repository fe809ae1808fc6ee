/*
 * Agent manager holding munition agents; all its behaviour is inherited from A_AgentManager.
 */
package allanix.simulation.manager;

import allanix.model.agents.munition.A_AgentMunition;

public class AgentManagerMunition extends A_AgentManager<AgentManagerMunition, A_AgentMunition<?, ?>> {
	public AgentManagerMunition(final ArchitectureManager manager_) {
		super(manager_);
	}
}
