/*
 * Base type for a simulated agent that owns an ID, a mutable WorldState, a WorldStateDelta, a
 * display glyph and an AgentEventManager holding its per-activity event queues. Each schedule
 * method turns a target course, speed or altitude into an absolute-change event and passes it the
 * matching WorldStateDelta value as the change amount. It then flushes the matching queue and
 * schedules the event there, so the latest command of each kind replaces any pending one.
 * Subclasses supply decommission and generateLog, and bind _AGENT_ to their own type so getAgent
 * can return them.
 */
package allanix.model.agents;

import allanix.datatype.AgentID;
import allanix.datatype.Altitude;
import allanix.datatype.Course;
import allanix.datatype.Groundspeed;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.simulation.event.A_Event;
import allanix.simulation.event.TimeSlice;
import allanix.simulation.event.agent.A_EventAgent_CourseChange;
import allanix.simulation.event.agent.EventAgent_AltitudeChangeAbsolute;
import allanix.simulation.event.agent.EventAgent_CourseChangeAbsolute;
import allanix.simulation.event.agent.EventAgent_SpeedChange;
import allanix.simulation.event.queue.EventQueue;
import allanix.simulation.manager.I_EventServicer;
import allanix.support.Assert;
import allanix.view.glyphs.A_Glyph;

/**
 * To be clear, though, the agent does not have its own thread. It is ultimately driven by the Manager.
 *
 */
public
abstract class
A_Agent<_AGENT_ extends A_Agent<?, ?>, _GLYPH_ extends A_Glyph<?>>
implements
  I_EventServicer
{
    protected final AgentID                     _id;
    protected final WorldState                  _state;
    protected final WorldStateDelta             _stateDelta;
    protected final AgentEventManager           _eventManager;
    protected final _GLYPH_                     _glyph;

    public
    A_Agent(final AgentID id, final WorldState state,
      final WorldStateDelta stateDelta, final _GLYPH_ glyph)
    {
        Assert.nonnull(id, state, stateDelta, glyph);
        _id = id;
        _state = state;
        _stateDelta = stateDelta;
        _glyph = glyph;
        // Must come after _id is assigned: AgentEventManager reads this agent's ID to name its
        // queues and immediately schedules this agent's first position update.
        _eventManager = new AgentEventManager(this);
    }

    public abstract void
    decommission(
    );

    public abstract StringBuilder
    generateLog(
    );

    @SuppressWarnings("unchecked")
    public _AGENT_
    getAgent(
    )
    {
        // Unchecked cast. It holds only when a subclass binds _AGENT_ to its own class; otherwise
        // a ClassCastException appears where the result is used.
        return (_AGENT_) this;
    }

    public AgentEventManager
    getEventManager(
    )
    {
        return _eventManager;
    }

    public _GLYPH_
    getGlyph(
    )
    {
        return _glyph;
    }

    public AgentID
    getID(
    )
    {
        return _id;
    }

    public WorldState
    getState(
    )
    {
        return _state;
    }

    public WorldStateDelta
    getStateDelta(
    )
    {
        return _stateDelta;
    }

    public void
    scheduleAltitude(
      final Altitude altitudeTarget,
      final boolean isSmoothed
    )
    {
        Assert.nonnull(altitudeTarget);

        // The vertical speed delta is converted to an Altitude so the event receives the change
        // amount in the same type as its target.
        Altitude altitudeDelta = _stateDelta.getSpeedVertical()
          .convertToAltitude();
        EventAgent_AltitudeChangeAbsolute event =
          new EventAgent_AltitudeChangeAbsolute(A_Event.E_Priority.NORMAL,
          new TimeSlice(0, 0, 0), this, altitudeTarget, altitudeDelta, isSmoothed);

        EventQueue queue = _eventManager.getQueueAltitude();
        // Flushing before scheduling drops any altitude command still pending. Queues for course
        // and speed are handled separately, so a new altitude target leaves them untouched.
        queue.flush();
        queue.schedule(event);
    }

    public void
    scheduleCourse(
      final Course courseTarget
    )
    {
        Assert.nonnull(courseTarget);
        Course courseDelta = _stateDelta.getCourse();
        // The course delta from WorldStateDelta is passed as the change amount, and the direction
        // mode is fixed to SHORTEST.
        EventAgent_CourseChangeAbsolute event =
          new EventAgent_CourseChangeAbsolute(A_Event.E_Priority.NORMAL,
          new TimeSlice(0, 0, 0), this, courseTarget, courseDelta,
          A_EventAgent_CourseChange.E_EventCourseDirection.SHORTEST);
        EventQueue queue = _eventManager.getQueueCourse();
        queue.flush();
        queue.schedule(event);
    }

    public void
    scheduleSpeed(
      final Groundspeed speedTarget
    )
    {
        Assert.nonnull(speedTarget);

        Groundspeed speedDelta = _stateDelta.getSpeedHorizontal();
        EventAgent_SpeedChange event = new EventAgent_SpeedChange(
          A_Event.E_Priority.NORMAL, new TimeSlice(0, 0, 0), this, speedTarget, speedDelta);
        EventQueue queue = _eventManager.getQueueSpeed();
        queue.flush();
        queue.schedule(event);
    }

    @Override
    public String
    toString(
    )
    {
        return
          new StringBuilder()
          .append(this.getClass().getSimpleName())
          .append("[")
          .append("id=")
          .append(_id)
          .append(" state=")
          .append(_state)
          .append(" stateDelta=")
          .append(_stateDelta)
          .append("]")
          .toString();
    }
}
