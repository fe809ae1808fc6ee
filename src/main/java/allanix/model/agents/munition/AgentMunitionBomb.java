package allanix.model.agents.munition;

import allanix.datatype.AgentID;
import allanix.datatype.Altitude;
import allanix.datatype.Course;
import allanix.datatype.Groundspeed;
import allanix.datatype.VerticalSpeed;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.model.agents.ScoreboardEntry;
import allanix.view.glyphs.GlyphMunitionBomb;

import javax.swing.JOptionPane;

/**
 * Class that implements the abstract class for Agent Munition Bomb.
 *
 */
public class AgentMunitionBomb extends A_AgentMunition<AgentMunitionBomb, GlyphMunitionBomb> {
	
	/**
	 * The state delta for the Agent Munition Bomb.
	 */
	public static final WorldStateDelta STATE_DELTA = new WorldStateDelta(new Course(0.0), new Groundspeed(0.0), new VerticalSpeed(100.0));

	/**
	 * 
	 * Constructor for the class.
	 * 
     * @param id - the ID for the Agent (munition).
     * @param idOwningActor - the ID for the owning Agent (controller).
	 * @param state - the state of the world.
	 */
	public AgentMunitionBomb(AgentID id, AgentID idOwningActor, WorldState state) {
        super(id, idOwningActor, state, STATE_DELTA, new GlyphMunitionBomb(id.getID(), state), new ScoreboardEntry(id));
	}

	/*
	 * (non-Javadoc)
	 * @see allanix.model.agents.munition.A_AgentMunition#generateLog()
	 */
	@Override
	public StringBuilder generateLog() {
		StringBuilder stream = new StringBuilder();
		
		stream.append("bomb");
		stream.append(',');
		stream.append(_id.getID());
		stream.append(',');
		stream.append(_state.generateLog());
		stream.append(',');
		// The bomb's log ends with its deployed flag after the state log.
		stream.append(this.isDeployed());

		return stream;
	}

	/*
	 * (non-Javadoc)
	 * @see allanix.model.agents.munition.A_AgentMunition#service_()
	 */
	@Override
	public void service_() {
		// The base call comes first, so until deployment the bomb's state keeps following its
		// owner.
		super.service_();
		
        if(_isDeployed) {
        	if( !_isScheduled ) {
        		// The flag is set first so the descent is scheduled exactly once. Later ticks only
        		// check the altitude.
        		_isScheduled = true;
        		scheduleAltitude(Altitude.SEA_LEVEL, false);
			}
        	else {
        		// Just a simple bomb: it self-destructs at the surface of the sea.
				final Altitude altitude = this.getState().getAltitude();
				// The comparison uses <= so a bomb that passes below sea level between ticks still
				// expires. A bomb deployed at sea level schedules on its first tick and expires on
				// its second.
				final boolean isAtSeaLevel = altitude.compareTo(Altitude.SEA_LEVEL) <= 0;

        		if( isAtSeaLevel ) {
        			// A modal dialog with a null parent blocks the calling thread until the user
        			// dismisses it.
        			JOptionPane.showMessageDialog(null, getID().getID() + " expired at sea level");
        			this.decommission();
        		}
        	}
        }
	}

    /*
     * (non-Javadoc)
     * @see allanix.model.agents.munition.A_AgentMunition#trackTarget(allanix.datatype.AgentID)
     */
    @Override
    public void trackTarget(AgentID targetID) {
    	// A typical bomb does not track targets.
    	;
    }
}
