/*
 * Concrete course change that passes its absolute target, per-tick delta and direction straight to
 * A_EventAgent_CourseChange, which does all turning and arrival handling; unlike the relative
 * variant it accepts SHORTEST.
 */
package allanix.simulation.event.agent;

import allanix.datatype.Course;
import allanix.model.agents.A_Agent;
import allanix.simulation.event.TimeSlice;

/**
 * Simulation.Event designed to smoothly change an agent's orientation (course) to
 * an absolute target.
 */
public class EventAgent_CourseChangeAbsolute extends A_EventAgent_CourseChange<EventAgent_CourseChangeAbsolute>
{
    //--------------------------------------------------
    // construction
    //--------------------------------------------------
    public  EventAgent_CourseChangeAbsolute(E_Priority priority, TimeSlice timeslice, A_Agent<?, ?> agent, Course courseTargetAbsolute, Course courseDelta, E_EventCourseDirection direction)
    {
        super(priority, timeslice, agent, courseTargetAbsolute, courseDelta, direction);
    }
}
