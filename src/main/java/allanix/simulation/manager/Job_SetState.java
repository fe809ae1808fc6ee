/*
 * Queued job that, when released, writes position, course and horizontal speed straight into the
 * actor's state object and zeroes its vertical speed. Unlike the other setters, it writes no log
 * entry and schedules nothing.
 */
package allanix.simulation.manager;

import allanix.datatype.AgentID;
import allanix.datatype.CoordinateWorld3D;
import allanix.datatype.Course;
import allanix.datatype.Groundspeed;
import allanix.datatype.VerticalSpeed;
import allanix.datatype.WorldState;
import allanix.model.agents.actor.A_AgentActor;
import allanix.support.Assert;

public class Job_SetState extends A_Job {

	private final AgentID _id;
	private final CoordinateWorld3D _position;
	private final Course _course;
	private final Groundspeed _speed;

	public Job_SetState(ArchitectureManager manager, AgentID id, CoordinateWorld3D position, Course course, Groundspeed speed) {
		super(manager);
		Assert.nonnull(id, position, course, speed);
		_id = id;
		_position = position;
		_course = course;
		_speed = speed;
	}

	@Override
	public void execute() {
		AgentManagerActor agentManagerActor = _architectureManager.getAgentManagerActor();
		A_AgentActor<?, ?> actor = agentManagerActor.getAgent(_id);
		// The writes go to the object getState returns, taking effect without scheduling.
		WorldState state = actor.getState();
		state.setPosition(_position);
		state.setCourse(_course);
		state.setSpeedHorizontal(_speed);
		// Vertical speed is reset to zero, so any climb or dive is dropped.
		state.setSpeedVertical(VerticalSpeed.ZERO);
	}
}
