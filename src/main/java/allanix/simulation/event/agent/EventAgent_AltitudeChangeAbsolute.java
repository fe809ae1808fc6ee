/*
 * Concrete altitude change whose target is given as an absolute altitude and passed through
 * unchanged; all stepping, smoothing and arrival logic comes from A_EventAgent_AltitudeChange.
 */
package allanix.simulation.event.agent;

import allanix.datatype.Altitude;
import allanix.model.agents.A_Agent;
import allanix.simulation.event.TimeSlice;

public class EventAgent_AltitudeChangeAbsolute extends A_EventAgent_AltitudeChange<EventAgent_AltitudeChangeAbsolute>
{
    //--------------------------------------------------
    // construction
    //--------------------------------------------------
    public EventAgent_AltitudeChangeAbsolute(E_Priority priority, TimeSlice timeslice, A_Agent<?, ?> agent, Altitude altitudeTargetAbsolute, Altitude altitudeDelta, boolean isSmoothed)
    {
        super(priority, timeslice, agent, altitudeTargetAbsolute, altitudeDelta, isSmoothed);
    }
}
