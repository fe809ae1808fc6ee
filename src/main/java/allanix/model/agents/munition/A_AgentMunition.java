package allanix.model.agents.munition;

import allanix.datatype.AgentID;
import allanix.datatype.Altitude;
import allanix.datatype.CoordinatePolarNavigational3D;
import allanix.datatype.CoordinateWorld3D;
import allanix.datatype.Course;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.model.agents.A_Agent;
import allanix.model.agents.ScoreboardEntry;
import allanix.model.agents.actor.A_AgentActor;
import allanix.simulation.manager.ArchitectureManager;
import allanix.support.Assert;
import allanix.view.glyphs.A_GlyphMunition;

/**
 * Abstract class that implements the abstract class for Agent Munition.
 *
 * @param <_MUNITION_>
 * @param <_GLYPH_>
 */
public abstract class A_AgentMunition<_MUNITION_ extends A_AgentMunition<?, ?>,
                                      _GLYPH_ extends A_GlyphMunition<?>>
                                          extends A_Agent<_MUNITION_, _GLYPH_> {

	/**
	 * The ID for the actor.
	 */
	protected final AgentID _idOwningActor;
	
    /**
     * The scoreboard entry for this munition.
     */
    protected final ScoreboardEntry _scoreboardEntry;
    
    /**
     * The boolean for whether this munition is deployed.
     */
    protected boolean _isDeployed;
    
    /**
     * The boolean for whether this munition's movement is scheduled.
     */
    protected boolean _isScheduled = false;

    /**
	 * 
	 * Constructor for the class.
	 * 
	 * @param idMunition - the ID for the Agent (munition).
     * @param idOwningActor - the ID for the owning Agent (controller).
	 * @param state - the state of the world.
     * @param stateDelta - the state delta.
     * @param glyph - the glyph.
     * @param scoreboardEntry - the scoreboardEntry.
	 */
    public A_AgentMunition(AgentID idMunition, AgentID idOwningActor,
                               WorldState state, WorldStateDelta stateDelta,
                                 _GLYPH_ glyph, ScoreboardEntry scoreboardEntry) {

        super(idMunition, state, stateDelta, glyph);
        
        // Only the scoreboard entry is checked here. The owning actor ID is looked up in the actor
        // manager on every service_ until deployment.
        Assert.nonnull(scoreboardEntry);
        
        _idOwningActor = idOwningActor;
        _scoreboardEntry = scoreboardEntry;

        // Not rendered into world until launched.
        _glyph.isTrackRendered(false);
    }
    
    /*
     * (non-Javadoc)
     * @see allanix.model.agents.A_Agent#decommission()
     */
    @Override
    public void decommission() {
    	// This removes only the munition itself. Subclasses that hold a sensor or fuze
    	// decommission those separately.
    	ArchitectureManager.getInstance().getAgentManagerMunition().removeAgent(this.getID());
    }
    
    /**
     * When deployed, will act on its own behalf independent from
     * what its owner is doing.
     */
    public void deploy() {
    	
        // Once this flag is set, service_ stops copying the owner's state, so the munition moves
        // on its own from the owner's last position.
        _isDeployed = true;
        
        // Becomes rendered once deployed.
        _glyph.isTrackRendered(true);
        
    }

    /**
     * Get the ScoreboardEntry for the Agent.
     * 
     * @return the ScoreboardEntry for the Agent.
     */
    public ScoreboardEntry getCurrentScoreboardEntry() {
    	return this._scoreboardEntry;
    }

    /**
     * Look up owning Actor with its ID.
     * 
     * @return the actor.
     */
    protected A_AgentActor<?, ?> getOwningActor() {
    	// The owner is looked up on every call rather than cached, so the result reflects whatever
    	// the actor manager holds now.
    	return ArchitectureManager.getInstance().getAgentManagerActor().getAgent(_idOwningActor);
    }

    /**
     * Get the ID for the owning actor.
     * 
     * @return the ID for the owning actor.
     */
    public AgentID getOwningActorID(){
    	return this._idOwningActor;
    }

    /**
     * Check if this is deployed.
     * 
     * @return the boolean for whether this is deployed.
     */
    public boolean isDeployed() {
    	return _isDeployed;
    }

    /*
     * (non-Javadoc)
     * @see allanix.model.agents.A_Agent#service_()
     */
    @Override
	public void service_() {
        // While the munition is not deployed, its state is overwritten from the owner on every
        // tick. Any state change a subclass makes before deployment is lost on the next service_.
        if (!_isDeployed) {
            // Before launch, non-deployed munition stays in place with owner.
            // Warning: sub-class is not free to update munition state.
            A_AgentActor<?, ?> actor = ArchitectureManager.getInstance()
                    .getAgentManagerActor().getAgent(_idOwningActor);
            WorldState actorState = actor.getState().pseudoclone();
            _state.setState(actorState);
        }
	}

    /*
     * (non-Javadoc)
     * @see allanix.model.agents.A_Agent#toString()
     */
    @Override
    public String toString() {
        return this.getClass().getSimpleName() +
               " [_idOwningActor=" + _idOwningActor +
               ", _scoreboardEntry=" + _scoreboardEntry +
               ", _id=" + _id +
               ", _state=" + _state + "]";
    }
    
    /**
     * @param targetID Behavior that a guided munition performs when tracking its target.
     * By default: steer toward the target's bearing and altitude.
     */
    public void trackTarget(AgentID targetID) {
    	Assert.nonnull(targetID);
    	
    	// Get information about my current situation with my target. 
    	CoordinateWorld3D munitionPosition = _state.getPosition();
    	// The target is looked up in the actor manager, so only actors can be tracked, not other
    	// munitions.
    	A_AgentActor<?, ?> target = ArchitectureManager.getInstance().getAgentManagerActor().getAgent(targetID);
    	WorldState targetState = target.getState();
    	
    	// Calculate courses to steer.
    	CoordinateWorld3D targetPosition = targetState.getPosition();
    	CoordinatePolarNavigational3D targetBearing = munitionPosition.calculateBearing3D(targetPosition);
    	// Only the bearing's angle is used for the course. The altitude to seek is taken
    	// separately from the target's state.
    	Course targetCourse = targetBearing.getAngle().convertToCourse();

    	// Calculate altitudes to seek.
    	Altitude targetAltitude = targetState.getAltitude();

    	// Steer to track target.
    	scheduleCourse(targetCourse);
    	// Course and altitude are rescheduled on every call. Called once per tick, the heading
    	// follows a moving target.
    	scheduleAltitude(targetAltitude, false);

    	// This prints to standard output on every call, which means once per tick while a target
    	// is designated.
    	System.out.println("[TRACKING] target " + targetID.getID() + ": bearing=" + targetCourse + " altitude=" + targetAltitude);
    }
}
