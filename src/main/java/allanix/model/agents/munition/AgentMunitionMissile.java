package allanix.model.agents.munition;

import allanix.datatype.AgentID;
import allanix.datatype.CoordinateWorld3D;
import allanix.datatype.Course;
import allanix.datatype.DistanceNauticalMiles;
import allanix.datatype.Groundspeed;
import allanix.datatype.VerticalSpeed;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.model.agents.ScoreboardEntry;
import allanix.model.agents.sensor.A_AgentSensor;
import allanix.support.Assert;
import allanix.view.glyphs.GlyphMunitionMissile;

import javax.swing.JOptionPane;

/**
 * Class that implements the abstract class for Agent Munition Missile.
 *
 */
public class AgentMunitionMissile extends A_AgentMunition<AgentMunitionMissile, GlyphMunitionMissile> {
	
	/**
	 * The state delta for the Agent Munition Missile.
	 */
	public static final WorldStateDelta STATE_DELTA = new WorldStateDelta(new Course(30.0), new Groundspeed(100.0), new VerticalSpeed(100.0));
	
	/**
	 * The sensor.
	 */
	protected final A_AgentSensor<?,?> _sensor;
	
	/**
	 * The fuze sensor.
	 */
	protected final A_AgentSensor<?,?> _fuze;
	
	/**
	 * The distance this Agent must travel before it is armed.
	 */
	protected final DistanceNauticalMiles _distanceArmed;

    /**
     * This stays null until the first updateDistance, so that first step adds zero distance.
     */
    private CoordinateWorld3D _positionPrev = null;
    /**
     * This stays null until deploy. isArmed treats null as unarmed, so a log written before
     * deployment reports false.
     */
    private DistanceNauticalMiles _distanceElapsed;

    /**
     * Flight is limited to 10.0 nautical miles in total, regardless of the arming distance.
     */
    private final DistanceNauticalMiles DISTANCE_MAX = new DistanceNauticalMiles(10.0);

	/**
	 * 
	 * Constructor for the class.
	 * 
     * @param idMunition - the ID for the Agent.
     * @param idOwningActor - the ID for the owning Agent (controller).
	 * @param sensor - the sensor.
	 * @param fuze - the fuze sensor.
	 * @param distanceArmed - the distance to travel before arming.
	 * @param state - the state of the world.
	 */
	public AgentMunitionMissile(AgentID idMunition, AgentID idOwningActor, A_AgentSensor<?,?> sensor, A_AgentSensor<?,?> fuze, DistanceNauticalMiles distanceArmed, WorldState state) {
        // The scoreboard entry records the munition, sensor and fuze IDs.
        super(idMunition, idOwningActor, state, STATE_DELTA, new GlyphMunitionMissile(idMunition.getID(), state), new ScoreboardEntry(idMunition, sensor.getID(), fuze.getID()));
		
		Assert.nonnull(sensor, fuze, distanceArmed);
		
		_sensor = sensor;
		_fuze = fuze;
		_distanceArmed = distanceArmed;
	}

	/*
	 * (non-Javadoc)
	 * @see allanix.model.agents.munition.A_AgentMunition#deploy()
	 */
	@Override
	public void deploy() {
		// The distance is reset here because updateDistance adds to it. It must be set before the
		// first deployed service_.
		_distanceElapsed = DistanceNauticalMiles.ZERO;
		
		// Deploy functional part of my munition states.
		_fuze.deploy();
		// The order is fuze, then sensor, then the missile itself.
		_sensor.deploy();
		
		// Now deploy myself.
		super.deploy();
	}

	/*
	 * (non-Javadoc)
	 * @see allanix.model.agents.munition.A_AgentMunition#generateLog()
	 */
	@Override
	public StringBuilder generateLog() {
		StringBuilder stream = new StringBuilder();
		
		stream.append("missile");
		stream.append(',');
		stream.append(_id.getID());
		stream.append(',');
		stream.append(_state.generateLog());
		stream.append(',');
		stream.append(this.isDeployed());
		stream.append(',');
		// The missile's log ends with its deployed and armed flags.
		stream.append(isArmed());

		return stream;
	}

	/**
	 * Get the distanceArmed.
	 * 
	 * @return the distanceArmed.
	 */
	public DistanceNauticalMiles getArmingDistance() {
		return this._distanceArmed;
	}

	/**
	 * Gets fuze.
	 * 
	 * @return the fuze.
	 */
	public A_AgentSensor<?,?> getFuze() {
		return this._fuze;
	}

	/**
	 * Gets the sensor.
	 * 
	 * @return the sensor.
	 */
	public A_AgentSensor<?,?> getSensor() {
		return _sensor;
	}

	/**
	 * Check if the Agent is armed.
	 * 
	 * @return the boolean for whether the Agent is armed.
	 */
	private boolean isArmed() {
		return ((_distanceElapsed != null) && (_distanceElapsed.compareTo(_distanceArmed) >= 0));
	}

	/*
	 * (non-Javadoc)
	 * @see allanix.model.agents.munition.A_AgentMunition#service_()
	 */
	@Override
	public void service_() {
		super.service_();
		
        if(_isDeployed) {
				
        	if( !_isScheduled ) {
        		_isScheduled = true;
        		
        		// Prep for deployment: idle in place.
                WorldState state = this.getState();
                // Horizontal speed is zeroed so the scheduled acceleration to 4.0 starts from
                // rest.
                state.setSpeedHorizontal(Groundspeed.ZERO);
        		
                // Accelerate horizontally from zero.
        		scheduleSpeed(new Groundspeed(4.0));
			}
        	else {
				// Distance is updated before the expiry and arming checks so both use this tick's
				// travel. At 0.5 per tick, expiry comes on the 20th tick.
				this.updateDistance();
	            final boolean isExpired = _distanceElapsed.compareTo(DISTANCE_MAX) >= 0;
				if( isExpired ) {
					JOptionPane.showMessageDialog(null, this.getID().getID() + " expired at distance");
					
	            	// Propagate self-destruction to my munition states.
	            	this.decommission();
	            	_sensor.decommission();
	            	_fuze.decommission();
	            	return;
				}
				
				// The missile steers only while the sensor has a designated target. Otherwise it
				// keeps its last scheduled course.
				final boolean hasTarget = _sensor.hasDesignatedTargetID();
				if( hasTarget ) {
					final AgentID targetID = _sensor.getDesignatedTargetID();
					trackTarget(targetID);
				}

				// Arming depends on the distance flown. With an arming distance of 2.0 and 0.5 per
				// tick, the missile arms on the 4th tick.
				if( isArmed() ) {
					// The glyph is told it is armed on every tick that the missile is armed.
					_glyph.arm();

					final boolean isTriggered = _fuze.isTriggered();
					if( isTriggered ) {
		            	JOptionPane.showMessageDialog(null, this.getID().getID() + " triggered");
		            	
		            	// Propagate self-destruction to my munition states.
		            	this.decommission();
		            	// The sensor and fuze are separate agents and are decommissioned together
		            	// with the missile.
		            	_sensor.decommission();
		            	_fuze.decommission();
		            }
				}
        	}
        }
	}

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "AgentMunitionMissile [_sensor=" + this._sensor + ", _fuze=" + this._fuze + ", " +
               "_distance=" + this._distanceArmed + ", " +
               "_idOwningActor=" + this._idOwningActor + ", _scoreboardEntry=" + this._scoreboardEntry +
               ", _id=" + this._id +
               ", _state=" + this._state + "]";
    }
    
    /**
     * Update the distance.
     */
    private void updateDistance() {
    	// Get the distance traveled.
    	CoordinateWorld3D positionCurrent = this.getState().getPosition();
    	// The first call seeds the previous position with the current one, so that step measures
    	// zero.
    	if( _positionPrev == null ) {
    		// Seed the integration.
    		_positionPrev = positionCurrent.pseudoclone();
    	}

    	// Integrate distance over time.
    	DistanceNauticalMiles distance = positionCurrent.calculateBearing3D(_positionPrev).getDistance();
    	// Distance accumulates as straight lines between successive ticks' positions, so a curved
    	// path is measured as chords.
    	_distanceElapsed = _distanceElapsed.add_(distance);
    	
    	// Keep around for next integration step.
    	_positionPrev = positionCurrent.pseudoclone();
    }
}
