/*
 * Altitude change whose target is an offset from the agent's altitude at construction time. The
 * offset is turned into an absolute target once, before the base class copies the starting
 * altitude, and is kept only for getAltitudeTargetRelative.
 */
package allanix.simulation.event.agent;

import allanix.datatype.Altitude;
import allanix.model.agents.A_Agent;
import allanix.simulation.event.TimeSlice;
import allanix.support.Assert;

public class EventAgent_AltitudeChangeRelative extends A_EventAgent_AltitudeChange<EventAgent_AltitudeChangeRelative>
{
    //--------------------------------------------------
    // data members
    //--------------------------------------------------
    private final Altitude _altitudeTargetRelative;

    //--------------------------------------------------
    // construction
    //--------------------------------------------------
    public EventAgent_AltitudeChangeRelative(E_Priority priority, TimeSlice timeslice, A_Agent<?, ?> agent, Altitude altitudeTargetRelative, Altitude altitudeDelta, boolean isSmoothed)
    {
        // Example: at 5000 with a relative target of -1000, the absolute target is 4000 and the
        // event descends.
        super(priority, timeslice, agent, agent.getState().getAltitude().add_(altitudeTargetRelative), altitudeDelta, isSmoothed);
        Assert.nonnull(altitudeTargetRelative);

        _altitudeTargetRelative = altitudeTargetRelative;
    }

    //--------------------------------------------------
    // discrete
    //--------------------------------------------------
    public  Altitude  getAltitudeTargetRelative() { return _altitudeTargetRelative; }
}
