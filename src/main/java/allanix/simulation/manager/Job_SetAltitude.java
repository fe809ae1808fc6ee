/*
 * Queued job that, when released, looks up the actor, writes "altitude ID value" to the actor
 * manager's log, and hands the altitude to the actor's scheduleAltitude.
 */
package allanix.simulation.manager;

import allanix.datatype.AgentID;
import allanix.datatype.Altitude;
import allanix.model.agents.actor.A_AgentActor;
import allanix.support.Assert;

public class Job_SetAltitude extends A_Job {

	private final AgentID _id;
	private final Altitude _altitude;

	public Job_SetAltitude(ArchitectureManager manager, AgentID id, Altitude altitude) {
		super(manager);
		Assert.nonnull(id, altitude);
		_id = id;
		_altitude = altitude;
	}
	@Override
	public void execute() {
		AgentManagerActor agentManagerActor = _architectureManager.getAgentManagerActor();
		// The actor is looked up at execution time, so it only has to exist when the job runs, not
		// when it is queued.
		A_AgentActor<?, ?> actor = agentManagerActor.getAgent(_id);
		String entry = "altitude " + _id.getID() + " " + _altitude.getValue_();
		agentManagerActor.writeLogEntry(entry);
		actor.scheduleAltitude(_altitude, true);
	}
}
