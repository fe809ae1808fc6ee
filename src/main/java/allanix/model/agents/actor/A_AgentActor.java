package allanix.model.agents.actor;

import allanix.datatype.AgentID;
import allanix.datatype.AngleNavigational;
import allanix.datatype.Groundspeed;
import allanix.datatype.Power;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.model.agents.A_Agent;
import allanix.simulation.manager.ArchitectureManager;
import allanix.support.Assert;
import allanix.view.glyphs.A_GlyphActor;

/**
 * Abstract class that implements the abstract class for Agent Actor.
 *
 * @param <_ACTOR_>
 * @param <_GLYPH_>
 */
public abstract class A_AgentActor<_ACTOR_ extends A_AgentActor<?,?>, _GLYPH_ extends A_GlyphActor<?>>
                     extends A_Agent<_ACTOR_, _GLYPH_> {

	/**
	 * 
	 * Constructor for the class.
	 * 
	 * @param id
	 * @param state
	 * @param stateDelta
	 * @param glyph
	 */
    public A_AgentActor(AgentID id, WorldState state,
                                    WorldStateDelta stateDelta, _GLYPH_ glyph) {
        super(id, state, stateDelta, glyph);
    }

    /*
     * (non-Javadoc)
     * @see allanix.model.agents.A_Agent#decommission()
     */
    @Override
    public void decommission() {
        // Actors are removed from the actor manager by ID. Munitions look up both their owner and
        // their target in this same manager by ID.
        ArchitectureManager.getInstance().getAgentManagerActor().removeAgent(getID());
    }

    /**
     * Estimates acoustic signature
     * based on groundspeed.
     *
     * @return signature - the acoustic signature.
     */
    public Power getSignatureAcoustic() {
    	Groundspeed speed = _state.getSpeedResultant();
        
        final double ACOUSTIC_POWER_PER_KNOT = 0.1;        
        // Acoustic power grows linearly with resultant speed. A speed of 20.0 gives 2.0, and a
        // stationary actor gives 0.0.
        double acousticPower = speed.getValue_() * ACOUSTIC_POWER_PER_KNOT;
        
        return new Power(acousticPower);
    }

    /**
     * Calculate radar signature based on
     * power and aspect angle.
     *
     * @param power - the total power of the radar.
     * @param aspectAngle - the aspect angle.
     * @return signature - a Power object that is based on
     * the power and aspect angle.
     */
    public Power getSignatureRadar(Power power, AngleNavigational aspectAngle) {
		Assert.nonnull(power, aspectAngle);

        // The reflection factor comes from this actor's own course angle against the given aspect
        // angle. The same incoming power can therefore give a different signature from a different
        // aspect.
        double reflection = _state.getCourse().getAngleNavigational()
                                                  .calculateReflection(aspectAngle);
        double reflectedPower = power.getValue_() * reflection;
        
        return new Power(reflectedPower);
    }

    /**
     * Calculate sonar signature based on
     * power and aspect angle.
     *
     * @param power - the total power of the sonar.
     * @param aspectAngle - the aspect angle.
     * @return signature - a Power object that is based on
     * the power and aspect angle.
     */
    public Power getSignatureSonar(Power power, AngleNavigational aspectAngle) {
    	Assert.nonnull(power, aspectAngle);

        double reflection = _state.getCourse().getAngleNavigational()
                .calculateReflection(aspectAngle);
        // This is the radar formula scaled by 1.5. Power 10.0 with a reflection of 0.4 gives 6.0
        // here, against 4.0 for radar.
        double reflectedPower = power.getValue_() * reflection * 1.5;

        return new Power(reflectedPower);
    }

    /**
     * Estimates thermal signature
     * based on groundspeed.
     *
     * @return signature - the thermal signature.
     */
    public Power getSignatureThermal() {
    	Groundspeed speed = this._state.getSpeedResultant();
    	
    	final double THERMAL_POWER_PER_KNOT = 0.15;
    	// Thermal power is also linear in speed but 1.5 times the acoustic value. A speed of 20.0
    	// gives 3.0 here, against 2.0 acoustic.
    	double thermalPower = speed.getValue_() * THERMAL_POWER_PER_KNOT;
    	
    	return new Power(thermalPower);
    }

    /*
     * (non-Javadoc)
     * @see allanix.model.agents.A_Agent#service_()
     */
    @Override
	public void service_() {
    	// Actors have no periodic behavior of their own.
	}

    /*
     * (non-Javadoc)
     * @see allanix.model.agents.A_Agent#toString()
     */
    @Override
    public String toString() {
    	return this.getClass().getSimpleName() + "[id=" + _id + " state=" + _state + "]";
    }
}
