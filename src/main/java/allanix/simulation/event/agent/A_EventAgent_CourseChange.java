/*
 * Turns an agent's course toward an absolute target by a delta per trigger. LEFT subtracts the
 * delta, RIGHT adds it, and SHORTEST adds when isShortestPathClockwise holds and subtracts
 * otherwise. Each trigger projects ahead by twice the delta; once that projection comes within
 * TOLERANCE_ARRIVING of the target, the event latches into arriving. From then on it halves its
 * delta every tick, down to a floor of 0.5. Once within TOLERANCE_ARRIVED it snaps to the target
 * and flushes the agent's course queue.
 */
package allanix.simulation.event.agent;

import allanix.datatype.Course;
import allanix.datatype.WorldState;
import allanix.model.agents.A_Agent;
import allanix.simulation.event.TimeSlice;
import allanix.simulation.event.queue.EventQueue;
import allanix.support.Assert;
import allanix.support.Support;

/**
 * Simulation.Event designed to smoothly change an agent's orientation (course) to
 * a target orientation, gradually reducing the delta by halving it at every
 * course tick update once the target is approached.
 */
public abstract class A_EventAgent_CourseChange<_SUBTYPE_ extends A_EventAgent_CourseChange<?>> extends A_EventAgent<_SUBTYPE_> {
    //--------------------------------------------------
    // enum
    //--------------------------------------------------
    public enum E_EventCourseDirection {LEFT, RIGHT, SHORTEST}

    //--------------------------------------------------
    // constants
    //--------------------------------------------------
    private static final Course TOLERANCE_ARRIVING = new Course(10d);
    private static final Course TOLERANCE_ARRIVED = new Course(1d);

    //--------------------------------------------------
    // data members
    //--------------------------------------------------
    private final Course _courseTarget;
    private Course _courseDelta;
    private final E_EventCourseDirection _direction;
    /**
     * Latched: once set it stays true, so the delta keeps shrinking even if a later projection
     * falls outside the arriving tolerance.
     */
    private boolean _isArriving = false;

    //--------------------------------------------------
    // construction
    //--------------------------------------------------
    public A_EventAgent_CourseChange(E_Priority priority, TimeSlice timeslice, A_Agent<?, ?> agent, Course courseTargetAbsolute, Course courseDelta, E_EventCourseDirection direction) {
        super(priority, timeslice, agent);

        Assert.nonnull(courseTargetAbsolute, courseDelta, direction);
        // The delta must be strictly positive, since a zero step would leave the course where it
        // is.
        Assert.isTrue(courseDelta.compareTo(Course.ZERO) > 0);

        _courseTarget = courseTargetAbsolute;
        _courseDelta = courseDelta;
        _direction = direction;
    }

    //--------------------------------------------------
    // discrete
    //--------------------------------------------------
    public Course getCourseDelta() {
        return _courseDelta;
    }

    public Course getCourseTargetAbsolute() {
        return _courseTarget;
    }

    public E_EventCourseDirection getDirection() {
        return _direction;
    }

    //--------------------------------------------------
    // overrides
    //--------------------------------------------------
    @Override
    protected boolean trigger()
    {
        A_Agent<?, ?> agent = getAgent();
        WorldState state = agent.getState();
        Course courseActual = state.getCourse();

        // detect if already arrived
        boolean hasArrived = Support.isEqualish(courseActual, _courseTarget, TOLERANCE_ARRIVED);

        // detect if approaching target
        Course courseLead = new Course(_courseDelta.getValue_() * 2d);		// project ahead by twice the current delta
        // Both stay null only when hasArrived is true, and in that branch courseNew is set to the
        // target.
        Course courseProjection = null;
        Course courseNew = null;

        if (!hasArrived)
        {
            boolean isRightOrLeft = true;

            // left or right? right by default (add delta). left is subtract delta
            switch (_direction)
            {
                case LEFT:
                    courseNew = courseActual.subtract_(_courseDelta);
                    courseProjection = courseActual.subtract_(courseLead);
                    isRightOrLeft = false;
                    break;

                case RIGHT:
                    courseNew = courseActual.add_(_courseDelta);
                    courseProjection = courseActual.add_(courseLead);
                    isRightOrLeft = true;
                    break;

                case SHORTEST:

                    // detect shortest path and whether it is arriving
                    isRightOrLeft = courseActual.getAngleNavigational().isShortestPathClockwise(_courseTarget.getAngleNavigational());

                    // Clockwise counts as right, so the course increases.
                    if (isRightOrLeft)
                    {
                        courseNew = courseActual.add_(_courseDelta);
                        courseProjection = courseActual.add_(courseLead);
                    }
                    else
                    {
                        courseNew = courseActual.subtract_(_courseDelta);
                        courseProjection = courseActual.subtract_(courseLead);
                    }
                    break;

                default:
                    Assert.fail(_direction.toString());
                    break;
            }

            // detecting arriving if already detected or projection will hit target
            if (!_isArriving) { _isArriving = Support.isEqualish(courseProjection, _courseTarget, TOLERANCE_ARRIVING); }
            // The halved delta applies from the next tick, because courseNew was already computed
            // with the old one. Example: turning right from 80 toward 100 with delta 4, the
            // projection 88 is 12 away, so nothing changes. At 84 the projection 92 is within 10,
            // so the course steps to 88 and the delta drops to 2, then to 1, then stays at 0.5.
            if (_isArriving) { _courseDelta = new Course(_courseDelta.getValue_() * 0.5d); if (_courseDelta.compareTo(new Course(0.5d)) <= 0) { _courseDelta = new Course(0.5d); } }
        }
        else	// don't apply changes past target; special case snap to location
        {
            courseNew = _courseTarget;
        }

        state.setCourse(courseNew);

        if (hasArrived)
        {
            // On arrival the agent's course queue is flushed, dropping whatever course events it
            // still holds.
            EventQueue queue = agent.getEventManager().getQueueCourse();
            queue.flush();
        }

        // True only on the tick that snaps to the target; the step that brings the course within
        // tolerance returns false, and the snap follows on the next trigger.
        return hasArrived;
    }
}
