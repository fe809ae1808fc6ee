/*
 * Moves an agent's horizontal speed toward an absolute target by a per-tick delta. The delta
 * halves whenever a projection four deltas ahead reaches the target. The direction is fixed at
 * construction, each trigger writes the new speed back into the agent's WorldState, and the result
 * reports whether the target was reached.
 */
package allanix.simulation.event.agent;

import allanix.datatype.Groundspeed;
import allanix.datatype.WorldState;
import allanix.model.agents.A_Agent;
import allanix.simulation.event.TimeSlice;
import allanix.support.Assert;
import allanix.support.Support;

/**
 * Event designed to smoothly change an agent's horizontal speed to
 * an absolute target.
 */
public class EventAgent_SpeedChange extends A_EventAgent<EventAgent_SpeedChange>
{
    //--------------------------------------------------
    // data members
    //--------------------------------------------------
    private final Groundspeed	_speedTarget;
    private Groundspeed	_speedDelta;
    /**
     * Unlike the other change events, this tolerance is a per-instance field; a speed within 5 of
     * the target counts as arrived.
     */
    private final Groundspeed TOLERANCE_ARRIVED = new Groundspeed(5d);
    private final boolean   _isAccelerating;

    //--------------------------------------------------
    // construction
    //--------------------------------------------------
    public  EventAgent_SpeedChange(E_Priority priority, TimeSlice timeslice, A_Agent<?, ?> agent, Groundspeed groundspeedTarget, Groundspeed groundspeedDelta)
    {
        super(priority, timeslice, agent);
        Assert.nonnull(groundspeedTarget, groundspeedDelta);
        Assert.isTrue(groundspeedDelta.compareTo(Groundspeed.ZERO) >= 0);

        _speedTarget = groundspeedTarget;
        _speedDelta = groundspeedDelta;
        // Equal speeds give false, which takes the decelerating branch.
        _isAccelerating = (agent.getState().getSpeedHorizontal().compareTo(_speedTarget) < 0);
    }

    //--------------------------------------------------
    // discrete
    //--------------------------------------------------
    public Groundspeed getGroundspeedDelta() {
        return _speedDelta;
    }

    public Groundspeed getGroundspeedTarget() {
        return _speedTarget;
    }

    public boolean isAccelerating() {
        return _isAccelerating;
    }

    //--------------------------------------------------
    // overrides
    //--------------------------------------------------
    @Override
    protected boolean trigger()
    {
        A_Agent<?, ?> agent = getAgent();
        WorldState state = agent.getState();

        // project the speed ahead to detect approaching the target
        Groundspeed speedActual = state.getSpeedHorizontal();
        Groundspeed speedLead = new Groundspeed(_speedDelta.getValue_() * 4d);
        Groundspeed speedProjection;

        // When decelerating, a lead larger than the current speed would project below zero, so the
        // projection falls back to the current speed.
        if (_isAccelerating) { speedProjection = speedActual.add_(speedLead); } else { if (speedActual.compareTo(speedLead) >= 0) { speedProjection = speedActual.subtract_(speedLead); } else { speedProjection = speedActual; }}

        int direction = speedProjection.compareTo(_speedTarget);
        boolean isArriving = _isAccelerating ? direction >= 0  : direction <= 0;			// detect if airplane speed is approaching target speed

        // Neither latched nor floored: the delta halves only on ticks whose projection reaches the
        // target. Example: going from 200 toward 250 with delta 10, speed steps to 210. At 210 the
        // projection 250 reaches the target, so the delta halves to 5 and speed steps to 215. At
        // 215 the projection 235 falls short, so the delta stays 5.
        if (isArriving) { _speedDelta = new Groundspeed(_speedDelta.getValue_() * 0.5d); }

        boolean hasArrived = Support.isEqualish(speedActual, _speedTarget, TOLERANCE_ARRIVED);
        Groundspeed speedNew;

        if (!hasArrived)
        {
            speedNew = _isAccelerating ? speedActual.add_(_speedDelta) : speedActual.subtract_(_speedDelta);
            // don't apply changes past target; a step that would pass it snaps to it and arrives
            if (speedNew.compareTo(_speedTarget) == (_isAccelerating ? 1 : -1)) { speedNew = _speedTarget; hasArrived = true; }
        }
        else	// within tolerance; snap to target
        {
            speedNew = _speedTarget;
        }

        state.setSpeedHorizontal(speedNew);

        // True on the tolerance tick or when the clamp caught an overshoot.
        return hasArrived;
    }
}
