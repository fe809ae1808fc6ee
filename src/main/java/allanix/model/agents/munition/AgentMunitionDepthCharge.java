package allanix.model.agents.munition;

import allanix.datatype.AgentID;
import allanix.datatype.Altitude;
import allanix.datatype.Course;
import allanix.datatype.Groundspeed;
import allanix.datatype.VerticalSpeed;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.model.agents.ScoreboardEntry;
import allanix.model.agents.sensor.A_AgentSensor;
import allanix.support.Assert;
import allanix.view.glyphs.GlyphMunitionDepthCharge;

import javax.swing.JOptionPane;

/**
 * Class that implements the abstract class for Agent Munition Depth Charge.
 *
 */
public class AgentMunitionDepthCharge extends A_AgentMunition<AgentMunitionDepthCharge, GlyphMunitionDepthCharge> {
	
	/**
	 * The state delta for the Agent Munition Depth Charge.
	 */
	public static final WorldStateDelta STATE_DELTA = new WorldStateDelta(new Course(0.0), new Groundspeed(0.0), new VerticalSpeed(10.0));
	
	/**
	 * The fuze sensor.
	 */
	protected final A_AgentSensor<?,?> _fuze;

    /**
     * Altitudes below the surface are negative, so deeper means smaller. The charge arms at -50.0
     * and expires at -2000.0.
     */
    private final Altitude ARM_DEPTH = new Altitude(-50.0);
    private final Altitude CRUSH_DEPTH = new Altitude(-2000.0);

	/**
	 * 
	 * Constructor for the class.
	 * 
     * @param idMunition - the ID for the Agent.
     * @param idOwningActor - the ID for the owning Agent (controller).
	 * @param fuze - the fuze sensor.
	 * @param state - the state of the world.
	 */
	public AgentMunitionDepthCharge(AgentID idMunition, AgentID idOwningActor, A_AgentSensor<?,?> fuze, WorldState state) {
        // The scoreboard entry records both the munition's ID and its fuze's ID.
        super(idMunition, idOwningActor, state, STATE_DELTA, new GlyphMunitionDepthCharge(idMunition.getID(), state), new ScoreboardEntry(idMunition, fuze.getID()));
		
		Assert.nonnull(fuze);

		_fuze = fuze;
	}

	/*
	 * (non-Javadoc)
	 * @see allanix.model.agents.munition.A_AgentMunition#deploy()
	 */
	@Override
	public void deploy() {
		// The fuze is deployed before the charge itself.
		_fuze.deploy();
		super.deploy();
	}

	/*
	 * (non-Javadoc)
	 * @see allanix.model.agents.munition.A_AgentMunition#generateLog()
	 */
	@Override
	public StringBuilder generateLog() {
		StringBuilder stream = new StringBuilder();
		
		stream.append("depth-charge");
		stream.append(',');
		stream.append(_id.getID());
		stream.append(',');
		stream.append(_state.generateLog());
		stream.append(',');
		stream.append(this.isDeployed());

		return stream;
	}

	/**
	 * Get the fuze.
	 * 
	 * @return the fuze.
	 */
	public A_AgentSensor<?,?> getFuze() {
		return _fuze;
	}

	/**
	 * Check if the depth charge is armed.
	 * 
	 * @return a boolean for whether the depth charge is armed.
	 */
	private boolean isArmed() {
    	final Altitude depth = _state.getAltitude();
        // The comparison uses <= because depth increases as altitude decreases. At -60.0 the
        // charge is armed; at -40.0 it is not.
        return depth.compareTo(ARM_DEPTH) <= 0;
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
            	// Setting the flag first makes the setup below run only on the first deployed
            	// tick.
            	_isScheduled = true;
            	
                WorldState state = this.getState();
                // Zeroing horizontal speed makes the charge sink straight down from where it was
                // dropped.
                state.setSpeedHorizontal(Groundspeed.ZERO);
                
                scheduleAltitude(CRUSH_DEPTH, false);
            }
	        else {
	            
	        	// Periodically check whether this munition has come to end of its useful life.
            	
                final Altitude depth = _state.getAltitude();

				// Crush depth is checked before the trigger. A charge that reaches -2000.0 expires
				// even if it is armed and triggered on the same tick.
				final boolean isCrushDepth = depth.compareTo(CRUSH_DEPTH) <= 0;

    			if( isCrushDepth ) {
	            	// The message names the fuze's ID, not the charge's ID.
	            	JOptionPane.showMessageDialog(null, _fuze.getID().getID() + " expired at crush depth");
	            	
	            	// Propagate self-destruction to the fuze.
	            	this.decommission();
	            	// The fuze is a separate agent. It is decommissioned together with the charge
	            	// so it does not outlive it.
	            	_fuze.decommission();
    			}
    			else if( this.isArmed() && _fuze.isTriggered() ) {
	            	// A trigger counts only once the charge is at or below the arming depth. Above
	            	// that depth the fuze state is ignored.
	            	JOptionPane.showMessageDialog(null, _fuze.getID().getID() + " triggered");
	            	
	            	// Propagate self-destruction to the fuze.
	            	this.decommission();
	            	_fuze.decommission();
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
        return "AgentMunitionDepthCharge[fuze=" + this._fuze +
               " idOwningActor=" + this._idOwningActor +
               " scoreboardEntry=" + this._scoreboardEntry +
               " id=" + this._id +
               " state=" + this._state +
               "]";
    }
    
    /*
     * (non-Javadoc)
     * @see allanix.model.agents.munition.A_AgentMunition#trackTarget(allanix.datatype.AgentID)
     */
    @Override
    public void trackTarget(AgentID targetID) {
    	// A depth charge does not track targets.
    	;
    }
}
