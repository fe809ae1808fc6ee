/*
 * Queued job that, when released, looks up the actor, logs "course ID value" to the actor
 * manager's log, and passes the course to the actor's scheduleCourse.
 */
package allanix.simulation.manager;

import allanix.datatype.AgentID;
import allanix.datatype.Course;
import allanix.model.agents.actor.A_AgentActor;
import allanix.support.Assert;

public class Job_SetCourse extends A_Job {

	private final AgentID _id;
	private final Course _course;

	public Job_SetCourse(ArchitectureManager manager, AgentID id, Course course) {
		super(manager);
		Assert.nonnull(id, course);
		_id = id;
		_course = course;
	}
	@Override
	public void execute() {
		AgentManagerActor agentManagerActor = _architectureManager.getAgentManagerActor();
		// The lookup happens when the job runs, not when it is created.
		A_AgentActor<?, ?> actor = agentManagerActor.getAgent(_id);
		String entry = "course " + _id.getID() + " " + _course.getValue_();
		agentManagerActor.writeLogEntry(entry);
		actor.scheduleCourse(_course);
	}
}
