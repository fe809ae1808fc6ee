package allanix.model.agents.sensor;

import allanix.datatype.AgentID;
import allanix.datatype.CoordinateWorld3D;
import allanix.datatype.DistanceNauticalMiles;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.support.Assert;
import allanix.view.glyphs.GlyphSensorPlaceholder;

/**
 * Representation of a distance sensor.
 */
public class AgentSensorDistance extends A_AgentSensor<AgentSensorDistance, GlyphSensorPlaceholder>
{
	protected final DistanceNauticalMiles _distanceTrigger;
	/**
	 * This stays null until the first service after deployment. That first sample contributes a
	 * distance of zero.
	 */
	private CoordinateWorld3D _positionPrev = null;
	private DistanceNauticalMiles _distanceElapsed = DistanceNauticalMiles.ZERO;

	/**
	 * Constructor binding the unique ID of the owning munition.
	 * 
	 * @param idSensor Unique ID for this world object.
	 * @param idOwningMunition Unique ID of the munition to which this sensor belongs.
	 * @param distance Distance for triggering.
	 * @param state Initial state.
	 * @param stateDelta Desired state delta.
	 */
	public AgentSensorDistance(AgentID idSensor, AgentID idOwningMunition, DistanceNauticalMiles distance, 
		WorldState state, WorldStateDelta stateDelta)
	{
		super(idSensor, idOwningMunition, state, stateDelta, 
			new GlyphSensorPlaceholder(idSensor.getID(), state));

		Assert.nonnull(distance);
		_distanceTrigger = distance;
	}

	@Override
	public void deploy()
	{
		// Only the running total is reset. _positionPrev is kept, so a later deployment measures
		// from the last sampled position.
		_distanceElapsed = DistanceNauticalMiles.ZERO;

		super.deploy();
	}

	@Override
	public StringBuilder generateLog()
	{
		StringBuilder stream = new StringBuilder();
		stream.append("distance");
		stream.append(',');
			
		stream.append(_id.getID());
		stream.append(',');
			
		stream.append(_state.generateLog());
		stream.append(',');

		// These empty fields pad the line so the elapsed distance sits in a fixed last column.
		stream.append(',');
			
		stream.append(',');
			
		stream.append(',');
			
		stream.append(',');
			
		stream.append(',');

		stream.append(_distanceElapsed.getValue_());

		return stream;
	}	

	/**
	 * Returns the desired trigger distance.
	 * 
	 * @return Desired trigger distance.
	 */
	public DistanceNauticalMiles getDistance()
	{
		return _distanceTrigger;
	}
	
	/**
	 * Indicates whether this sensor triggered (based on its activation condition). 
	 * A distance sensor triggers only if it is deployed and has traveled the desired distance.
	 *
	 * @return True, if triggered, otherwise false.
	 */
	@Override
	public boolean isTriggered()
	{
		// Assume that the sensor is not triggered
		boolean isTriggered = false;

		boolean isDeployed = this.isDeployed();
		if(isDeployed)
		{
			// The trigger is inclusive. With a trigger of 2.0, samples of 1.2 and then 0.9 reach
			// 2.1 and trigger on the second cycle.
			isTriggered = (_distanceElapsed.compareTo(_distanceTrigger) >= 0);
		}

		return isTriggered;
	}

	@Override
	public void service_()
	{
		boolean isDeployed = this.isDeployed();
		if(isDeployed)
		{
			this.updateDistance();
		}
	}

	@Override
	public String toString()
	{
		return "AgentSensorDistance" +
				"[distance=" + _distanceTrigger +
				" idOwningMunition=" + _idOwningMunition +
				" id=" + _id +
				" state=" + _state + 
				"]";
	}

	//************************* HELPER METHOD ********************************/
	private void updateDistance()
	{
		CoordinateWorld3D positionCurrent = this.getState().getPosition();

		//If this is the first time servicing then grab the current position else the previous position is already set
		if(_positionPrev == null){
			_positionPrev = positionCurrent.pseudoclone();
		}
		//Distance travelled since the previous position
		DistanceNauticalMiles distanceDelta = positionCurrent.calculateBearing3D(_positionPrev).getDistance();

		// This sums straight-line steps between service cycles. Travel between samples is counted
		// as a straight chord.
		_distanceElapsed = _distanceElapsed.add_(distanceDelta);

		// The current position is stored as the start of the next step.
		_positionPrev = positionCurrent.pseudoclone();
	}
}
