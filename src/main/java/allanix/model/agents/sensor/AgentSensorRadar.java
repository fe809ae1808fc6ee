package allanix.model.agents.sensor;

import allanix.datatype.AgentID;
import allanix.datatype.AngleNavigational;
import allanix.datatype.Attenuation;
import allanix.datatype.CoordinatePolarNavigational3D;
import allanix.datatype.CoordinateWorld3D;
import allanix.datatype.DistanceNauticalMiles;
import allanix.datatype.FieldOfView;
import allanix.datatype.Power;
import allanix.datatype.Sensitivity;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.model.agents.actor.A_AgentActor;
import allanix.simulation.manager.AgentManagerActor;
import allanix.simulation.manager.ArchitectureManager;
import allanix.support.Assert;
import allanix.view.glyphs.GlyphSensorPlaceholder;

import java.util.Collection;

/**
 * Representation of a radar sensor.
 */
public class AgentSensorRadar extends A_AgentSensor<AgentSensorRadar, GlyphSensorPlaceholder>
{
	/**
	 * Factor for attenuating received power during a trigger decision.
	 */
	private static final Attenuation ATTENUATION = new Attenuation(0.90);

	protected final FieldOfView _fov;
	protected final Power _power;
	protected final Sensitivity _sensitivity;

	/**
	 * This is reset each cycle. It only rises above zero for an in-FOV actor whose attenuated
	 * power exceeds the sensitivity.
	 */
	private Power _powerMax= Power.ZERO;
	/**
	 * These two hold the last in-FOV actor examined, not necessarily the target. They stay null
	 * until some actor is in the field of view.
	 */
	private Power _powerReflected;
	private Power _powerAttenuated;
	/**
	 * This is the bearing of the designated target. It is null whenever no target was chosen in
	 * the latest cycle.
	 */
	private AngleNavigational _targetBearing = null;



	/**
	 * Constructor binding the unique ID of the owning munition.
	 * 
	 * @param idSensor Unique ID for this world object.
	 * @param idOwningMunition Unique ID of munition to receive commands from this sensor.
	 * @param fov Desired field of view (FOV).
	 * @param power Sensor power.
	 * @param sensitivity Sensor sensitivity.
	 * @param state Initial state.
	 * @param stateDelta Desired state delta.
	 */
	public AgentSensorRadar(AgentID idSensor, AgentID idOwningMunition, FieldOfView fov, Power power,
		Sensitivity sensitivity, WorldState state, WorldStateDelta stateDelta)
	{
		super(idSensor, idOwningMunition, state, stateDelta, 
			new GlyphSensorPlaceholder(idSensor.getID(), state));

		Assert.nonnull(fov, power, sensitivity);

		_fov = fov;
		_power = power;
		_sensitivity = sensitivity;
	}

	@Override
	public StringBuilder generateLog()
	{

		StringBuilder stream = new StringBuilder();
		stream.append("radar");
		stream.append(',');
			
		stream.append(_id.getID());
		stream.append(',');
			
		stream.append(_state.generateLog());
		stream.append(',');

			
		stream.append(',');

			
		stream.append(',');

		stream.append(_targetID != null ? _targetID.getID() : "");
		stream.append(',');

		stream.append(_powerReflected != null? _powerReflected.getValue_():"");
		stream.append(',');

		stream.append(_powerAttenuated !=null? _powerAttenuated.getValue_():"");
		stream.append(',');

		stream.append(',');

		stream.append(',');

		// The target bearing is the last column and is empty when there is no target.
		stream.append(_targetBearing != null? _targetBearing.getValue_():"");


		return stream;
	}	

	/**
	 * Returns the field of view.
	 * 
	 * @return Field of view.
	 */
	public FieldOfView getFieldOfView()
	{
		return _fov;
	}

	/**
	 * Returns the sensor power.
	 * 
	 * @return Power.
	 */
	public Power getPower()
	{
		return _power;
	}

	/**
	 * Returns the sensor's sensitivity.
	 * 
	 * @return Sensitivity.
	 */
	public Sensitivity getSensitivity()
	{
		return _sensitivity;
	}

	@Override
	public boolean isTriggered()
	{
		return (_powerMax.compareTo(_sensitivity.convertToPower()) >= 0);
	}

	/**
	 * Checks every actor within the radar sensor FOV and designates as target the one
	 * whose attenuated reflected power is the strongest and exceeds the sensitivity.
	 */
	@Override
	public void service_()
	{
		// Resetting here means isTriggered() reflects only the current cycle.
		_powerMax = Power.ZERO;
		// Get the sensor's position and navigational heading
		CoordinateWorld3D positionSensor = _state.getPosition();
		AgentManagerActor actorManager = ArchitectureManager.getInstance().getAgentManagerActor();
		Collection<A_AgentActor<?, ?>> actors = actorManager.getAgents();
		// The field of view is judged relative to the sensor's own course, not to north.
		AngleNavigational heading = _state.getCourse().getAngleNavigational();

		// If none of those bearings is in the FOV then there is no target
		_targetID = null;
		_targetBearing = null;

		for(A_AgentActor<?, ?> actor : actors)
		{
			AgentID actorID = actor.getID();

			// Get the actor's position
			CoordinateWorld3D positionTarget = actor.getState().getPosition();	

			// Calculate the actor's bearing
			CoordinatePolarNavigational3D bearingActor = positionSensor.calculateBearing3D(positionTarget);
			AngleNavigational bearing = bearingActor.getAngle();
		
			// Check whether this bearing lies in the FOV
			boolean isInFOV = _fov.isInFOV(heading, bearing);

			// Debugging
			System.out.println(_id.getID() + " on " + actorID + ": " + "heading=" + heading.getValue_() + 
				" bearing=" + bearing.getValue_() + " in_fov=" + isInFOV);
			if(isInFOV)
			{
				DistanceNauticalMiles distance = bearingActor.getDistance();
					
				// Reflected power depends on this sensor's emitted power and on the bearing to the
				// actor.
				_powerReflected = actor.getSignatureRadar(_power, bearing);
				_powerAttenuated = _powerReflected.attenuate(ATTENUATION, distance);

				// Debugging
				System.out.println(_id.getID() + " on " + actorID + ": " + "power_reflected=" + _powerReflected.getValue_() +
					" power_attenuated="+ _powerAttenuated.getValue_() + " distance=" +  distance.getValue_());
				// A candidate must strictly exceed the sensitivity. So whenever a target is
				// designated, _powerMax is above the sensitivity and isTriggered() is true.
				if(_powerAttenuated.compareTo(_sensitivity.convertToPower()) > 0)
				{
					// Because the comparison is strict, a tie keeps the earlier actor in iteration
					// order.
					if(_powerAttenuated.compareTo(_powerMax) > 0)
					{
						_powerMax = _powerAttenuated.add_(Power.ZERO);
						_targetID = actorID;
						_targetBearing = bearing.add_(AngleNavigational.ANGLE_000);
					}
				}
			}	
		}	
	}

	@Override
	public String toString()
	{
		return "AgentSensorRadar [_fov=" + _fov + ", _power=" + _power + ", _sensitivity=" + _sensitivity +
			", _idOwningMunition=" + _idOwningMunition + ", _id=" + _id + ", _state=" + _state + "]";
	}
}
