/*
 * Queued job that, when released, looks up the actor, logs "speed ID value" to the actor manager's
 * log, and passes the groundspeed to scheduleSpeed.
 */
package allanix.simulation.manager;

import allanix.datatype.AgentID;
import allanix.datatype.Groundspeed;
import allanix.model.agents.actor.A_AgentActor;
import allanix.support.Assert;

public class Job_SetSpeed extends A_Job {

	private final AgentID _id;
	private final Groundspeed _speed;

	public Job_SetSpeed(ArchitectureManager manager, AgentID id, Groundspeed speed) {
		super(manager);
		Assert.nonnull(id, speed);
		_id = id;
		_speed = speed;
	}
	@Override
	public void execute() {
		AgentManagerActor agentManagerActor = _architectureManager.getAgentManagerActor();
		// The lookup happens at execution, so the actor need only exist by then.
		A_AgentActor<?, ?> actor = agentManagerActor.getAgent(_id);
		String entry = "speed " + _id.getID() + " " + _speed.getValue_();
		agentManagerActor.writeLogEntry(entry);
		actor.scheduleSpeed(_speed);
	}
}
