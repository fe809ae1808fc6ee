/*
 * Agent manager holding sensor agents; all behaviour comes from A_AgentManager.
 */
package allanix.simulation.manager;

import allanix.model.agents.sensor.A_AgentSensor;

public class AgentManagerSensor extends A_AgentManager<AgentManagerSensor, A_AgentSensor<?, ?>> {
	public AgentManagerSensor(final ArchitectureManager manager_) {
		super(manager_);
	}
}
