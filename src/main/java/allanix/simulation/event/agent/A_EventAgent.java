/*
 * Base for events that act on a single agent: the constructor rejects a null agent and keeps it
 * for the event's lifetime, and subclasses reach it through getAgent.
 */
package allanix.simulation.event.agent;

import allanix.model.agents.A_Agent;
import allanix.simulation.event.A_Event;
import allanix.simulation.event.TimeSlice;
import allanix.support.Assert;

public abstract class A_EventAgent<_EVENT_ extends A_EventAgent<?>> extends A_Event<_EVENT_>
{
    private final A_Agent<?, ?> _agent;

    public A_EventAgent(E_Priority priority, TimeSlice timeslice, A_Agent<?, ?> agent)
    {
        super(priority, timeslice);
        Assert.nonnull(agent);

        _agent = agent;
    }

    public A_Agent<?, ?> getAgent()
    {
        return _agent;
    }
}
