package allanix.model.agents.sensor;

import allanix.datatype.AgentID;
import allanix.datatype.Attenuation;
import allanix.datatype.CoordinatePolarNavigational3D;
import allanix.datatype.CoordinateWorld3D;
import allanix.datatype.DistanceNauticalMiles;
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
 * Representation of an acoustic sensor. 
 */
public class AgentSensorAcoustic extends A_AgentSensor<AgentSensorAcoustic, GlyphSensorPlaceholder>
{
	/**
	 * Factor for attenuating received power during a trigger decision.
	 */
	private static final Attenuation ATTENUATION = new Attenuation(0.90);

	/**
	 * This holds the strongest attenuated power seen in the current service cycle. It is reset to
	 * zero each cycle and compared with the sensitivity in isTriggered().
	 */
	private Power _powerMax= Power.ZERO;
	protected final Sensitivity _sensitivity;


	/**
	 * These hold the last actor examined, not necessarily the designated target. Both are null
	 * until a service cycle has seen at least one actor.
	 */
	private Power _powerRaw, _powerAttenuated;
	/**
	 * Constructor binding the unique ID of the owning munition.
	 * 
	 * @param idSensor Unique ID for this world object.
	 * @param idOwningMunition Unique ID of munition that owns this sensor.
	 * @param sensitivity Sensor sensitivity.
	 * @param state Initial state.
	 * @param stateDelta Desired state delta.
	 */
	public AgentSensorAcoustic(AgentID idSensor, AgentID idOwningMunition, Sensitivity sensitivity,
		WorldState state, WorldStateDelta stateDelta)
	{
		super(idSensor, idOwningMunition, state, stateDelta, 
			new GlyphSensorPlaceholder(idSensor.getID(), state));

		Assert.nonnull(sensitivity);

		_sensitivity = sensitivity;
	}	

	@Override
	public StringBuilder generateLog()
	{

		StringBuilder stream = new StringBuilder();
		stream.append("acoustic");
		stream.append(',');
			
		stream.append(_id.getID());
		stream.append(',');
			
		stream.append(_state.generateLog());
		stream.append(',');

			
		// This empty field and the next keep the target and power columns at the same positions as
		// in the radar log.
		stream.append(',');

			
		stream.append(',');

			
		stream.append(_targetID != null ? _targetID.getID() : "");
		stream.append(',');
			
		stream.append(_powerRaw!=null ? _powerRaw.getValue_() : "");
		stream.append(',');

		stream.append(_powerAttenuated != null? _powerAttenuated.getValue_(): "");


			
		return stream;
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
		// The comparison is inclusive: an attenuated power exactly equal to the converted
		// sensitivity triggers.
		return (_powerMax.compareTo(_sensitivity.convertToPower()) >= 0);
	}
	/**
	 * Resets the maximum received power and designates the actor
	 * with the strongest attenuated acoustic signature as target.
	 */
	@Override
	public void service_()
	{
		//setting to zero
		_powerMax = Power.ZERO;

		// Get the sensor's position
		CoordinateWorld3D positionSensor = _state.getPosition();
		// Unlike the radar, every actor is considered, with no field-of-view test and no
		// sensitivity threshold. A target may therefore be designated while isTriggered() is
		// false.
		AgentManagerActor actorManager = ArchitectureManager.getInstance().getAgentManagerActor();
		Collection<A_AgentActor<?, ?>> actors = actorManager.getAgents();

		// The target is cleared each cycle. With no actors, no target is designated and _powerMax
		// stays zero.
		_targetID = null;

		for(A_AgentActor<?, ?> actor : actors)
		{
			AgentID actorID = actor.getID();

			// Get the actor's position
			CoordinateWorld3D positionTarget = actor.getState().getPosition();	

			// Calculate the actor's bearing
			CoordinatePolarNavigational3D bearingActor = positionSensor.calculateBearing3D(positionTarget);
			DistanceNauticalMiles distance = bearingActor.getDistance();
			
			_powerRaw = actor.getSignatureAcoustic();
			// Attenuation grows with the distance to the actor, using the fixed factor 0.90.
			_powerAttenuated = _powerRaw.attenuate(ATTENUATION, distance);

			// Debugging
			System.out.println(_id.getID() + " on " + actorID + ": " + "power_raw=" + _powerRaw.getValue_() + 
				" power_attenuated=" + _powerAttenuated.getValue_() + " distance=" +  distance.getValue_());

			// Check whether this actor's signal is the strongest so far
			if(_powerAttenuated.compareTo(_powerMax) > 0)
			{
				//Update the target for this sensor
				_powerMax = _powerAttenuated.add_(Power.ZERO);
				// Because the comparison is strict, a tie keeps the earlier actor in iteration
				// order. An actor whose attenuated power is zero is never designated.
				_targetID = actorID;
			}

		}
	}

	@Override
	public String toString()
	{
		return "AgentSensorAcoustic" +
				"[sensitivity=" + _sensitivity +
				" idOwningMunition=" + _idOwningMunition +
				" id=" + _id +
				" state=" + _state +
				"]";
	}
}
