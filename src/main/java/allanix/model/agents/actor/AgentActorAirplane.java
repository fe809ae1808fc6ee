package allanix.model.agents.actor;

import allanix.datatype.AgentID;
import allanix.datatype.Course;
import allanix.datatype.Groundspeed;
import allanix.datatype.VerticalSpeed;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.view.glyphs.GlyphActorAirplane;

/**
 * Class that implements the abstract class for Agent Actor Airplane.
 *
 */
public class AgentActorAirplane extends A_AgentActor<AgentActorAirplane, GlyphActorAirplane> {
	
	/**
	 * The state delta for the Agent Actor Airplane.
	 */
	public static final WorldStateDelta STATE_DELTA = new WorldStateDelta(new Course(10.0), new Groundspeed(50.0), new VerticalSpeed(50.0));
	
    /**
	 * 
	 * Constructor for the class.
	 * 
	 * @param id - the ID for the Agent.
	 * @param state - the state of the world.
	 */
    public AgentActorAirplane(AgentID id, WorldState state) {
        // The glyph is built from the same ID and initial state as the agent, so the drawing
        // starts where the airplane starts.
        super(id, state, STATE_DELTA, new GlyphActorAirplane(id.getID(), state));
    }

    /*
     * (non-Javadoc)
     * @see allanix.model.agents.A_Agent#generateLog()
     */
    @Override
    public StringBuilder generateLog() {
        StringBuilder stream = new StringBuilder();

        // The line is "airplane,<id>,<state log>," with a trailing comma. Munition logs put their
        // deployed flag after the last comma.
        stream.append("airplane");
        stream.append(',');
        stream.append(_id.getID());
        stream.append(',');
        stream.append(_state.generateLog());
        stream.append(',');

        return stream;
    }
}
