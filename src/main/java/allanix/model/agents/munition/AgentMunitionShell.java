package allanix.model.agents.munition;

import allanix.datatype.AgentID;
import allanix.datatype.Course;
import allanix.datatype.Groundspeed;
import allanix.datatype.VerticalSpeed;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.model.agents.ScoreboardEntry;
import allanix.support.Assert;
import allanix.view.glyphs.GlyphMunitionShell;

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
		
		Assert.fail("todo");
		
		return stream;
	}
	
	/*
	 * (non-Javadoc)
	 * @see allanix.model.agents.munition.A_AgentMunition#service_()
	 */
	@Override
	public void service_() {
		// Only the base behavior runs: the shell follows its owner until deployed. Nothing in this
		// class moves it, schedules it or decommissions it afterwards.
		super.service_();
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
