package allanix.simulation.event.agent;

import allanix.datatype.Course;
import allanix.datatype.WorldState;
import allanix.model.agents.A_Agent;
import allanix.simulation.event.TimeSlice;
import allanix.support.Assert;

/**
 * Simulation.Event designed to smoothly change an agent's orientation (course) to
 * a relative target (left or right only), gradually reducing the delta by
 * halving it at every tick update once the target is approached.
 */
public class EventAgent_CourseChangeRelative extends A_EventAgent_CourseChange<EventAgent_CourseChangeRelative>
{
    //--------------------------------------------------
    // data members
    //--------------------------------------------------
    private final Course _courseTargetRelative;

    //--------------------------------------------------
    // helpers
    //--------------------------------------------------
    // converts the relative target into an absolute course from the agent's current course
    private static Course convertToCourseTargetAbsolute(A_Agent<?, ?> agent, Course courseTargetRelative, E_EventCourseDirection direction)
    {
        Assert.nonnull(agent, courseTargetRelative, direction);
        WorldState state = agent.getState();
        Course course = state.getCourse();

        // Only LEFT and RIGHT are accepted here, because a relative turn needs a side. With course
        // 90 and relative 30, RIGHT gives 120 and LEFT gives 60.
        if (direction == E_EventCourseDirection.LEFT) { return course.subtract_(courseTargetRelative); }
        else if (direction == E_EventCourseDirection.RIGHT) { return course.add_(courseTargetRelative); }
        else { Assert.fail("shortest not valid"); return null; }
    }

    //--------------------------------------------------
    // construction
    //--------------------------------------------------
    public EventAgent_CourseChangeRelative(E_Priority priority, TimeSlice timeslice, A_Agent<?, ?> agent, Course courseTargetRelative, Course courseDelta, E_EventCourseDirection direction)
    {
        // The absolute target is taken from the course at construction, so turns made later do not
        // change the target.
        super(priority, timeslice, agent, convertToCourseTargetAbsolute(agent, courseTargetRelative, direction), courseDelta, direction);

        Assert.nonnull(courseTargetRelative);
        _courseTargetRelative = courseTargetRelative;

        // SHORTEST is rejected because it only applies to an absolute target.
        Assert.isFalse(direction == E_EventCourseDirection.SHORTEST);		// shortest is only to absolute
    }

    //--------------------------------------------------
    // discrete
    //--------------------------------------------------
    public Course getCourseTargetRelative() {
        return _courseTargetRelative;
    }
}
