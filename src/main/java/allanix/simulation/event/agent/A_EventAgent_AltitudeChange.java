/*
 * Moves an agent's altitude a step at a time toward an absolute target, one step per trigger. The
 * constructor fixes the direction and copies the starting altitude. Each trigger reads the agent's
 * WorldState and takes a step from the configured delta. When smoothing is on, that step is scaled
 * by a factor that grows near the start and shrinks near the target. The trigger writes the new
 * altitude back and reports whether the target was reached. Subclasses only decide how the
 * absolute target is derived.
 */
package allanix.simulation.event.agent;

import allanix.datatype.Altitude;
import allanix.datatype.WorldState;
import allanix.model.agents.A_Agent;
import allanix.simulation.event.TimeSlice;
import allanix.support.Assert;
import allanix.support.Support;

/**
 * Event designed to smoothly change an agent's vertical profile (altitude) to
 * an absolute target.
 */
public abstract class A_EventAgent_AltitudeChange<_SUBTYPE_ extends A_EventAgent_AltitudeChange<?>> extends A_EventAgent<_SUBTYPE_>
{
    //--------------------------------------------------
    // constants
    //--------------------------------------------------
    private static final Altitude TOLERANCE_ARRIVED = new Altitude(10d);

    //--------------------------------------------------
    // data members
    //--------------------------------------------------
    private final Altitude	_altitudeSource;
    private final Altitude	_altitudeTarget;
    private final Altitude  _altitudeDelta;
    private final boolean   _isClimbing;
    private final boolean   _isSmoothed;
    /**
     * Scale factor for the smoothed step; it starts at 0.01 and is kept across triggers, so each
     * tick compounds the previous one.
     */
    private double _smoother = 0.01;

    //--------------------------------------------------
    // construction
    //--------------------------------------------------
    public A_EventAgent_AltitudeChange(E_Priority priority, TimeSlice timeslice, A_Agent<?, ?> agent, Altitude altitudeTargetAbsolute, Altitude altitudeDelta, boolean isSmoothed)
    {
        super(priority, timeslice, agent);
        Assert.nonnull(altitudeTargetAbsolute, altitudeDelta);

        _altitudeTarget = altitudeTargetAbsolute;
        _altitudeDelta = altitudeDelta;
        _isSmoothed = isSmoothed;
        // Equal altitudes give false, so an event created at its target runs the descending branch
        // but reports arrival on its first trigger, since the two altitudes already match within
        // tolerance.
        _isClimbing = agent.getState().getAltitude().compareTo(altitudeTargetAbsolute) < 0;

        WorldState state = agent.getState();
        _altitudeSource = state.getAltitude().pseudoclone();     // copy of the starting altitude for reference when computing changes
    }

    //--------------------------------------------------
    // discrete
    //--------------------------------------------------
    public  Altitude  getAltitudeDelta() { return _altitudeDelta; }
    public  Altitude  getAltitudeTargetAbsolute() { return _altitudeTarget; }
    public  boolean   isClimbing() { return _isClimbing; }
    public  boolean   isSmoothed() { return _isSmoothed; }

    //--------------------------------------------------
    // overrides
    //--------------------------------------------------
    @Override
    protected boolean trigger()
    {
        A_Agent<?, ?> agent = getAgent();
        WorldState state = agent.getState();
        Altitude altitudeActual = state.getAltitude();

        // Projects 500 behind and ahead of the current altitude in the direction of travel.
        // Example: climbing from 1000 to 3000, at 1200 the source projection 700 is still at or
        // below 1000, so the event is departing; at 2600 the target projection 3100 reaches 3000,
        // so it is arriving.
        Altitude altitudeLead = new Altitude(500d);
        Altitude altitudeProjectionSource = _isClimbing ? altitudeActual.subtract_(altitudeLead) : altitudeActual.add_(altitudeLead);
        Altitude altitudeProjectionTarget = _isClimbing ? altitudeActual.add_(altitudeLead) : altitudeActual.subtract_(altitudeLead);

        int directionSource = altitudeProjectionSource.compareTo(_altitudeSource);
        int directionTarget = altitudeProjectionTarget.compareTo(_altitudeTarget);
        boolean isDeparting = _isClimbing ? directionSource <= 0 : directionSource >= 0;			// detect if airplane altitude is still near the source altitude
        boolean isArriving = _isClimbing ? directionTarget >= 0  : directionTarget <= 0;			// detect if airplane altitude is approaching the target altitude

        // compute delta and absolute
        Altitude altitudeDelta = _altitudeDelta.pseudoclone();		// vector
        if (_isSmoothed)			// scale delta as airplane leaves source or approaches target
        {
            // Departing takes precedence when both hold, as on changes shorter than twice the
            // lead, and between the two zones the configured delta is used unscaled. Example: a
            // delta of 20 gives a first departing step of 20 × 0.0104 = 0.208.
            if (isDeparting)   { _smoother *= 1.04; if (_smoother < 0.01) { _smoother = 0.01; } altitudeDelta = new Altitude(altitudeDelta.getValue_() * _smoother); }
            else if (isArriving) { _smoother *= 0.95; if (_smoother < 0.01) { _smoother = 0.01; } altitudeDelta = new Altitude(altitudeDelta.getValue_() * _smoother); }
        }
        boolean hasArrived = Support.isEqualish(altitudeActual, _altitudeTarget, TOLERANCE_ARRIVED);
        Altitude altitudeNew;

        if (!hasArrived)
        {
            altitudeNew = _isClimbing ? altitudeActual.add_(altitudeDelta) : altitudeActual.subtract_(altitudeDelta);
            // don't apply changes past target; a step that would pass it snaps to it and arrives
            if (altitudeNew.compareTo(_altitudeTarget) == (_isClimbing ? 1 : -1)) { altitudeNew = _altitudeTarget; hasArrived = true; }
        }
        else	// within tolerance; snap to target
        {
            altitudeNew = _altitudeTarget;
        }

        state.setAltitude(altitudeNew);
        // True once the target is reached, either within tolerance or through the overshoot clamp
        // above.
        return hasArrived;
    }
}
