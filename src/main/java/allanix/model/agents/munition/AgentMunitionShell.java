package allanix.model.agents.munition;

import allanix.datatype.AgentID;
import allanix.datatype.Altitude;
import allanix.datatype.Course;
import allanix.datatype.Groundspeed;
import allanix.datatype.VerticalSpeed;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.model.agents.ScoreboardEntry;
import allanix.view.glyphs.GlyphMunitionShell;

import javax.swing.JOptionPane;

/**
 * Class that implements the abstract class for Agent Munition Shell.
 *
 */
public class AgentMunitionShell extends A_AgentMunition<AgentMunitionShell, GlyphMunitionShell> {

	/**
	 * The state delta for the Agent Munition Shell.
	 */
	public static final WorldStateDelta STATE_DELTA = new WorldStateDelta(new Course(0.0), new Groundspeed(100.0), new VerticalSpeed(0.0));

	/**
	 * Gravity in the altitude's unit (feet): the vertical speed lost each tick in flight.
	 */
	public static final Altitude GRAVITY = new Altitude(32.174);
	
	/**
	 * 
	 * Constructor for the class.
	 * 
     * @param idMunition - the ID for the Agent.
     * @param idOwningActor - the ID for the owning Agent (controller).
	 * @param state - the state of the world.
	 */
	public AgentMunitionShell(AgentID idMunition, AgentID idOwningActor, WorldState state) {
		// The scoreboard entry holds only the shell's own ID, because a shell has no sensor or
		// fuze.
		super(idMunition, idOwningActor, state, STATE_DELTA, new GlyphMunitionShell(idMunition.getID(), state), new ScoreboardEntry(idMunition));
	}

	/*
	 * (non-Javadoc)
	 * @see allanix.model.agents.munition.A_AgentMunition#generateLog()
	 */
	@Override
	public StringBuilder generateLog() {
		StringBuilder stream = new StringBuilder();
		
		stream.append("shell");
		stream.append(',');
		stream.append(_id.getID());
		stream.append(',');
		stream.append(_state.generateLog());
		stream.append(',');
		stream.append(this.isDeployed());
		
		return stream;
	}
	
	/*
	 * (non-Javadoc)
	 * @see allanix.model.agents.munition.A_AgentMunition#service_()
	 */
	@Override
	public void service_() {
		// The shell follows its owner until deployed, then flies on its own: its altitude changes
		// by its vertical speed each tick, and gravity lowers that speed.
		super.service_();

		if (_isDeployed) {
			final WorldState state = this.getState();
			final VerticalSpeed speed = state.getSpeedVertical();
			state.setAltitude(state.getAltitude().add_(speed.convertToAltitude()));
			state.setSpeedVertical(new VerticalSpeed(speed.getValue_() - GRAVITY.getValue_()));

			// Like the bomb, it expires at the surface of the sea.
			if (state.getAltitude().compareTo(Altitude.SEA_LEVEL) <= 0) {
				JOptionPane.showMessageDialog(null, getID().getID() + " expired at sea level");
				this.decommission();
			}
		}
	}

    /*
     * (non-Javadoc)
     * @see allanix.model.agents.munition.A_AgentMunition#trackTarget(allanix.datatype.AgentID)
     */
    @Override
    public void trackTarget(AgentID targetID) {
    	// A shell is non-intelligent. It does not track targets.
    	;
    }
}
