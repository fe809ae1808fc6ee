package allanix.model.agents;

import allanix.simulation.event.A_Event;
import allanix.simulation.event.TimeSlice;
import allanix.simulation.event.agent.EventAgent_PositionUpdate;
import allanix.simulation.event.queue.EventQueue;
import allanix.simulation.event.queue.EventQueueManager;
import allanix.support.Assert;

/**
 * The Agent Event Manager is the container for agent-specific event queues.
 * 
 * In order to maintain chronological order while ensuring that one action
 * does not override another (such as maintaining an altitude and a
 * heading simultaneously), we have a series of different event queues separating
 * out the different types of actions an agent can take.
 */
public
class
AgentEventManager
{
    /**
     * There is one queue per kind of action, so flushing one kind never cancels another.
     */
    private final A_Agent<?, ?>                  _agent;
    private final EventQueue                     _queueAltitude;
    private final EventQueue                     _queueCourse;
    private final EventQueue                     _queueTarget;
    private final EventQueue                     _queueSpeed;
    private final EventQueue                     _queueGeneral;
    private final EventQueue                     _queueUpdate;

    public
    AgentEventManager(final A_Agent<?, ?> agent)
    {
        Assert.nonnull(agent);
        _agent = agent;
        
        // create all the queues to be used
        String id = agent.getID().getID();
        // Queue names are prefixed with the agent ID so every agent's queues are distinct. For
        // example, agent "a1" gets "a1:altitude".
        _queueAltitude = new EventQueue(id + ":altitude");
        _queueCourse = new EventQueue(id + ":course");
        _queueTarget = new EventQueue(id + ":target");
        _queueSpeed = new EventQueue(id + ":speed");
        _queueGeneral = new EventQueue(id + ":general");
        _queueUpdate = new EventQueue(id + ":update");
        
        // add the queues to the event queue manager
        EventQueueManager manager = EventQueueManager.getInstance();
        // Every agent registers six queues with the shared manager. Nothing in this class removes
        // them.
        manager.addQueue(_queueAltitude);
        manager.addQueue(_queueCourse);
        manager.addQueue(_queueTarget);
        manager.addQueue(_queueSpeed);
        manager.addQueue(_queueGeneral);
        manager.addQueue(_queueUpdate);

        // schedule the agent's position updates
        EventAgent_PositionUpdate event = new EventAgent_PositionUpdate(A_Event.E_Priority.NORMAL, new TimeSlice(0, 0, 0), _agent);
        // Position updates are scheduled once, here, on their own queue. Flushing the altitude,
        // course or speed queues therefore never stops movement.
        _queueUpdate.schedule(event);
    }

    // getters //
    
    public A_Agent<?, ?>
    getAgent(
    )
    {
        return _agent;
    }
    
    public EventQueue
    getQueueAltitude(
    )
    {
        return _queueAltitude;
    }

    public EventQueue
    getQueueCourse(
    )
    {
        return _queueCourse;
    }

    public EventQueue
    getQueueGeneral(
    )
    {
        return _queueGeneral;
    }

    public EventQueue
    getQueueSpeed(
    )
    {
        return _queueSpeed;
    }

    public EventQueue
    getQueueTarget(
    )
    {
        return _queueTarget;
    }

    public EventQueue
    getQueueUpdate(
    )
    {
        return _queueUpdate;
    }

    // object methods //

    @Override
    public String
    toString(
    )
    {
        StringBuilder stream = new StringBuilder();

        // Empty queues are left out, and the update queue is never shown. The result is an empty
        // string when no listed queue has events. It starts with a space if the altitude queue is
        // empty.
        if (_queueAltitude.hasEvents())
            stream.append("queueAltitude=" + _queueAltitude);
        if (_queueSpeed.hasEvents())
            stream.append(" queueSpeed=" + _queueSpeed);
        if (_queueCourse.hasEvents())
            stream.append(" queueCourse=" + _queueCourse);
        if (_queueTarget.hasEvents())
            stream.append(" queueTarget=" + _queueTarget);
        if (_queueGeneral.hasEvents())
            stream.append(" queueGeneral=" + _queueGeneral);
        return stream.toString();
    }
}
