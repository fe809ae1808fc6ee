package allanix.simulation.manager;

import allanix.datatype.AgentID;
import allanix.model.agents.munition.A_AgentMunition;
import allanix.support.Assert;

/**
 * A queued deploy, run by the command queue when released.
 */
public class Job_DeployMunition extends A_Job {

	private final AgentID _actorID;
	private final AgentID _munitionID;

	public Job_DeployMunition(ArchitectureManager manager, AgentID actorID, AgentID munitionID) {
		super(manager);
		Assert.nonnull(actorID, munitionID);
		_actorID = actorID;
		_munitionID = munitionID;
	}
	@Override
	public void execute() {
		// The log entry goes to the actor manager's log. The munition ID must be the synthetic ID
		// returned by loadMunition.
		String entry = "deploy " + _munitionID.getID();
		_architectureManager.getAgentManagerActor().writeLogEntry(entry);
		A_AgentMunition<?, ?> munition = (A_AgentMunition<?, ?>) _architectureManager.getAgentManagerMunition().getAgent(_munitionID);
		munition.deploy();
	}
}
