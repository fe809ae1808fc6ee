package allanix.simulation.manager;

import allanix.datatype.AgentID;
import allanix.datatype.AttitudePitch;
import allanix.datatype.AttitudeYaw;
import allanix.datatype.Course;
import allanix.datatype.Groundspeed;
import allanix.datatype.VerticalSpeed;
import allanix.datatype.WorldState;
import allanix.model.agents.munition.A_AgentMunition;
import allanix.model.agents.munition.AgentMunitionShell;
import allanix.support.Assert;

/**
 * A queued deploy, run by the command queue when released; optionally aimed by an azimuth and an
 * elevation.
 */
public class Job_DeployMunition extends A_Job {

	private final AgentID _actorID;
	private final AgentID _munitionID;
	private final AttitudeYaw _azimuth;
	private final AttitudePitch _elevation;

	public Job_DeployMunition(ArchitectureManager manager, AgentID actorID, AgentID munitionID) {
		super(manager);
		Assert.nonnull(actorID, munitionID);
		_actorID = actorID;
		_munitionID = munitionID;
		_azimuth = null;
		_elevation = null;
	}
	public Job_DeployMunition(ArchitectureManager manager, AgentID actorID, AgentID munitionID, AttitudeYaw azimuth, AttitudePitch elevation) {
		super(manager);
		Assert.nonnull(actorID, munitionID, azimuth, elevation);
		_actorID = actorID;
		_munitionID = munitionID;
		_azimuth = azimuth;
		_elevation = elevation;
	}
	@Override
	public void execute() {
		// The log entry goes to the actor manager's log.
		A_AgentMunition<?, ?> munition = this.findMunition();
		String entry = "deploy " + munition.getID().getID();
		_architectureManager.getAgentManagerActor().writeLogEntry(entry);
		munition.deploy();
		if (_azimuth != null) {
			// Set after deploy: before it the munition copies its owner's state. The muzzle speed
			// splits by the elevation into horizontal and vertical speed.
			double speed = AgentMunitionShell.STATE_DELTA.getSpeedHorizontal().getValue_();
			double elevation = _elevation.getAngleRadians();
			WorldState state = munition.getState();
			state.setCourse(new Course(_azimuth.convertToAngleNavigational()));
			state.setSpeedHorizontal(new Groundspeed(speed * Math.cos(elevation)));
			state.setSpeedVertical(new VerticalSpeed(speed * Math.sin(elevation)));
		}
	}
	/**
	 * A loaded ID given in full (ACTOR.MUNITION.N) is used as it is; ACTOR.MUNITION or MUNITION
	 * takes the actor's first loaded munition of that definition that is not yet deployed.
	 */
	private A_AgentMunition<?, ?> findMunition() {
		AgentManagerMunition manager = _architectureManager.getAgentManagerMunition();
		A_AgentMunition<?, ?> first = null;
		for (A_AgentMunition<?, ?> munition : manager.getAgents()) {
			if (munition.getID().equals(_munitionID)) {
				return munition;
			}
			String id = munition.getID().getID();
			String definition = id.substring(0, id.lastIndexOf('.'));
			boolean isMatch = munition.getOwningActorID().equals(_actorID) && !munition.isDeployed()
					&& (definition.equals(_munitionID.getID()) || definition.equals(_actorID.suffix(_munitionID).getID()));
			if (isMatch && ((first == null) || (loadNumber(munition) < loadNumber(first)))) {
				first = munition;
			}
		}
		// With no match, the lookup throws for the unknown ID.
		return (first != null) ? first : manager.getAgent(_munitionID);
	}
	private static int loadNumber(A_AgentMunition<?, ?> munition) {
		String id = munition.getID().getID();
		return Integer.parseInt(id.substring(id.lastIndexOf('.') + 1));
	}
}
