package allanix.model.agents.sensor;

import allanix.datatype.AgentID;
import allanix.datatype.Altitude;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.support.Assert;
import allanix.view.glyphs.GlyphSensorPlaceholder;

/**
 * Representation of a pressure sensor for monitoring depth.
 */
public class AgentSensorDepth extends A_AgentSensor<AgentSensorDepth, GlyphSensorPlaceholder>
{
	/** The target depth. */
	protected final Altitude _depthTarget;


	/**
	 * Constructor binding the unique ID of the owning munition.
	 * 
	 * @param idSensor Unique ID for this world object.
	 * @param idOwningMunition Unique ID of the munition to which this sensor belongs.
	 * @param depth The triggering depth.
	 * @param state Initial state.
	 * @param stateDelta Desired state delta.
	 */
	public AgentSensorDepth(AgentID idSensor, AgentID idOwningMunition, Altitude depth, 
		WorldState state, WorldStateDelta stateDelta)
	{
		super(idSensor, idOwningMunition, state, stateDelta, 
			new GlyphSensorPlaceholder(idSensor.getID(), state));

		Assert.nonnull(depth);

		// The trigger depth is fixed at construction and compared as an Altitude.
		_depthTarget = depth;
	}

	@Override
	public StringBuilder generateLog()
	{


		StringBuilder stream = new StringBuilder();
		stream.append("depth");
		stream.append(',');
			
		stream.append(_id.getID());
		stream.append(',');
			
		// The depth log stops after the state. It has no trailing empty columns, unlike the other
		// sensors.
		stream.append(_state.generateLog());

		return stream;
	}	

	/**
	 * Returns the desired trigger depth.
	 * 
	 * @return Desired trigger depth.
	 */
	public Altitude getDepth()
	{
		return _depthTarget;
	}	

	/**
	 * This reads the current state on each call and is not gated on deployment, so it can report
	 * true before the sensor is deployed. A target of 100 with an actual value of 100 triggers.
	 */
	@Override
	public boolean isTriggered()
	{
		// Get the depth
		Altitude depthActual = this.getState().getAltitude();

		// Triggered if the actual depth is less than or equal to the target
		return depthActual.compareTo(_depthTarget) <= 0;
	}

	/**
	 * Does nothing, since this type of sensor always responds the same way.
	 */
	@Override
	public void service_()
	{

	}

	@Override
	public String toString()
	{
		return "AgentSensorDepth [_depthTarget=" + _depthTarget + ", _idOwningMunition=" + _idOwningMunition + ", _id=" + _id +
			", _state=" + _state + "]";
	}
}
