package allanix.model.agents.sensor;

import allanix.datatype.AgentID;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.model.agents.A_Agent;
import allanix.model.agents.munition.A_AgentMunition;
import allanix.simulation.manager.ArchitectureManager;
import allanix.support.Assert;
import allanix.view.glyphs.A_GlyphSensor;

/**
 * Ancestor class for all sensors.
 *
 * @param <_SENSOR_> The derived type (i.e., concrete class).
 * @param <_GLYPH_> The concrete glyph type used for this sensor.
 */
public abstract class A_AgentSensor<_SENSOR_ extends A_AgentSensor<?, ?>, 
	_GLYPH_ extends A_GlyphSensor<?>> extends A_Agent<_SENSOR_, _GLYPH_>
{
	//
	// -- Protected attributes --
	//
	/** The munition on which this sensor is mounted. */
	protected final AgentID _idOwningMunition;

	/** ID of the currently designated target, or null if there is none. */
	protected AgentID _targetID = null;

    /** Indicates whether this sensor is deployed */
    private boolean _isDeployed = false;

	//
	// -- Public methods --
	//

	/**
	 * Constructor binding the unique ID of the owning munition.
	 *
	 * @param idSensor Unique ID for this world object.
	 * @param idOwningMunition Unique ID of munition that owns this sensor.
	 * @param state Initial state.
	 * @param stateDelta Desired state delta.
	 * @param glyph Visual representation of the sensor.
	 */
	public A_AgentSensor(AgentID idSensor, AgentID idOwningMunition, WorldState state,
		WorldStateDelta stateDelta, _GLYPH_ glyph)
	{
		super(idSensor, state, stateDelta, glyph);

		// Every sensor must belong to a munition. getOwningMunition() looks the munition up by
		// this ID on each call.
		Assert.nonnull(idOwningMunition);

		_idOwningMunition = idOwningMunition;
	}

    /**
	 * Removes this object from its associated manager.
	 */
	@Override
	public void decommission()
	{
		// This removes the sensor from the sensor manager only. The deployed flag is left as it
		// is.
		ArchitectureManager.getInstance().getAgentManagerSensor().removeAgent(getID());
	}

	/**
	 * Deploys this sensor.
	 */
	public void deploy()
	{
		// Subclasses that override this must call super so that isDeployed() becomes true. The
		// distance sensor does so after resetting its count.
		_isDeployed = true;
	}

	/**
	 * Provides the ID of the designated target.
	 *
	 * @return The ID of the designated target, if available.
	 */
	public AgentID getDesignatedTargetID()
	{
		// Precondition: callers must check hasDesignatedTargetID() first, because a null target
		// fails this assertion.
		Assert.isTrue(this.hasDesignatedTargetID());

		return _targetID;
	}

	/**
	 * Returns the munition that owns this sensor.
	 *
	 * @return Owning munition.
	 */
	protected A_AgentMunition<?, ?> getOwningMunition()
	{
		return ArchitectureManager.getInstance().getAgentManagerMunition().getAgent(_idOwningMunition);
	}

	/**
	 * Provides the ID of the owning munition.
	 *
	 * @return The ID of the owning munition.
	 */
	public AgentID getOwningMunitionID()
	{
		return _idOwningMunition;
	}

    /**
	 * Indicates whether this sensor has a valid designated target ID.
	 *
	 * @return True, if this sensor has a valid designated target ID,
	 * otherwise false.
	 */
	public boolean hasDesignatedTargetID()
	{
		// Acoustic and radar sensors clear the target at the start of every service, so this
		// reflects only the latest cycle.
		return (_targetID != null);
	}
	
	/**
	 * Indicates whether this sensor is deployed and running.
	 *
	 * @return True, if deployed, otherwise false.
	 */
	public boolean isDeployed()
	{
		return _isDeployed;
	}

	//
	// -- Abstract methods --
	//

	/**
	 * Indicates whether this sensor triggered (based on its activation condition).
	 *
	 * @return True, if triggered, otherwise false.
	 */
	public abstract boolean isTriggered();
}
