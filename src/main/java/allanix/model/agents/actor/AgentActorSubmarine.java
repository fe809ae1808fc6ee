package allanix.model.agents.actor;

import allanix.datatype.AgentID;
import allanix.datatype.Course;
import allanix.datatype.Groundspeed;
import allanix.datatype.VerticalSpeed;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.view.glyphs.GlyphActorSubmarine;

/**
 * Class that implements the abstract class for Agent Actor Submarine.
 *
 */
public class AgentActorSubmarine extends A_AgentActor<AgentActorSubmarine, GlyphActorSubmarine> {
	/**
	 * The state delta for the Agent Actor Submarine.
	 */
	public static final WorldStateDelta STATE_DELTA = new WorldStateDelta(new Course(1.0), new Groundspeed(5.0), new VerticalSpeed(10.0));
	
    /**
	 * 
	 * Constructor for the class.
	 * 
	 * @param id - the ID for the Agent.
	 * @param state - the state of the world.
	 */
    public AgentActorSubmarine(AgentID id, WorldState state) {

    	// The glyph is built from the same ID and initial state as the agent, so the drawing
    	// starts where the submarine starts.
    	super(id, state, STATE_DELTA, new GlyphActorSubmarine(id.getID(), state));   
    }

    /*
     * (non-Javadoc)
     * @see allanix.model.agents.A_Agent#generateLog()
     */
    @Override
    public StringBuilder generateLog() {
        StringBuilder stream = new StringBuilder();

        // The line is "submarine,<id>,<state log>," with a trailing comma. Munition logs put their
        // deployed flag after the last comma.
        stream.append("submarine");
        stream.append(',');
        stream.append(_id.getID());
        stream.append(',');
        stream.append(_state.generateLog());
        stream.append(',');

        return stream;
    }
}
