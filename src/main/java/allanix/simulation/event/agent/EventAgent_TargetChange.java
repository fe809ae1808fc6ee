/*
 * Steers an agent toward a world coordinate by re-aiming on each trigger. It takes the bearing
 * from the current position to the target and replaces the agent's course queue contents with a
 * shortest-direction absolute course change to that bearing. It completes once the target is
 * within the lead distance, either at once or only after the distance starts growing again.
 */
package allanix.simulation.event.agent;

import allanix.datatype.CoordinatePolarNavigational;
import allanix.datatype.CoordinateWorld;
import allanix.datatype.Course;
import allanix.datatype.Radius;
import allanix.datatype.WorldState;
import allanix.model.agents.A_Agent;
import allanix.simulation.event.A_Event;
import allanix.simulation.event.TimeSlice;
import allanix.simulation.event.queue.EventQueue;
import allanix.support.Assert;

public class EventAgent_TargetChange extends A_EventAgent<EventAgent_TargetChange>
{
    //--------------------------------------------------
    // data members
    //--------------------------------------------------
    private final CoordinateWorld _target;
    private final Course _courseDelta;
    private final boolean _isPrelead;
    private final Radius _leadDistance;
    /**
     * Starts at Double.MAX_VALUE, so the first trigger can never count as leaving.
     */
    private Radius _distancePrev = new Radius(Double.MAX_VALUE);

    public EventAgent_TargetChange(E_Priority priority, TimeSlice timeslice, A_Agent<?, ?> agent, CoordinateWorld target, Radius leadDistance, boolean isPrelead, Course courseDelta)
    {
        super(priority, timeslice, agent);
        Assert.nonnull(target, leadDistance, courseDelta);

        _target = target;
        _leadDistance = leadDistance;
        _isPrelead = isPrelead;
        _courseDelta = courseDelta;
    }

    //--------------------------------------------------
    // discrete
    //--------------------------------------------------
    public Course getCourseDelta() {
        return _courseDelta;
    }

    public CoordinateWorld getTarget() {
        return _target;
    }

    public Radius getTargetLeadDistance() {
        return _leadDistance;
    }

    public boolean isPrelead() {
        return _isPrelead;
    }

    //--------------------------------------------------
    // overrides
    //--------------------------------------------------
    @Override
    protected boolean trigger()
    {
        A_Agent<?, ?>   agent           = getAgent();
        WorldState              state           = agent.getState();
        CoordinateWorld         source          = state.getPosition().getCoordinateWorld();
        CoordinatePolarNavigational bearing     = source.calculateBearing(_target);
        Course                  course          = new Course(bearing.getAngle());
        EventQueue       queue           = agent.getEventManager().getQueueCourse();
        TimeSlice               timeslice       = new TimeSlice(0, 0, 0);
        EventAgent_CourseChangeAbsolute event =
                new EventAgent_CourseChangeAbsolute(
                        A_Event.E_Priority.NORMAL, timeslice, agent, course, _courseDelta, A_EventAgent_CourseChange.E_EventCourseDirection.SHORTEST);

        // Flushing before scheduling leaves the fresh course change as the only queued turn, aimed
        // at the latest bearing.
        queue.flush();
        queue.schedule(event);

        Radius  distance    = bearing.getRadiusNauticalMiles();
        boolean isInRange   = distance.compareTo(_leadDistance) <= 0;
        boolean isLeaving   = distance.compareTo(_distancePrev) > 0;

        // With prelead set, the event completes on the first tick inside the lead distance;
        // otherwise completion waits for the closest approach. Example with lead 1 nm and
        // distances 1.5, 0.8, 0.6, 0.7: prelead finishes at 0.8, otherwise it finishes at 0.7,
        // since 0.7 exceeds 0.6.
        if (isInRange && (_isPrelead || isLeaving))
        {
            // Also removes the course change scheduled just above, so no further turn follows
            // completion.
            queue.flush();
            return true;
        }
        else
        {
            // Updated only on ticks that continue.
            _distancePrev = distance;
            return false;
        }
    }
}
