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
 * Thermal sensor. Each service cycle it scans every actor and keeps the in-view actor whose
 * emitted heat is strongest above the sensitivity, after attenuation over distance. It reports
 * triggered from that maximum.
 */
public class AgentSensorThermal
    extends A_AgentSensor<AgentSensorThermal, GlyphSensorPlaceholder> {
  ////////////
  // CONSTANTS
  ////////////
  private static final Attenuation ATTENUATION = new Attenuation(0.9);

  ////////////////////
  // OBJECT VARIABLES
  ////////////////////
  protected final FieldOfView _fov;
  protected final Sensitivity _sensitivity;

  // NOTE: start with empty/zero values
  private Power _powerMax = Power.ZERO;
  private Power _powerEmitted;
  private Power _powerAttenuated;

  ///////////////
  // CONSTRUCTOR
  ///////////////
  public AgentSensorThermal(
      final AgentID idSensor,
      final AgentID idOwningMunition,
      final FieldOfView fov,
      final Sensitivity sensitivity,
      final WorldState state,
      final WorldStateDelta stateDelta) {
    // idSensor is dereferenced here to build the glyph, so a null id fails before the nonnull
    // check below runs.
    super(
        idSensor,
        idOwningMunition,
        state,
        stateDelta,
        new GlyphSensorPlaceholder(idSensor.getID(), state));

    Assert.nonnull(fov, sensitivity);

    _fov = fov;
    _sensitivity = sensitivity;
  }

  ///////////////////////
  // INSTANCE ACCESSORS
  ///////////////////////
  @Override
  public StringBuilder generateLog() {
    final StringBuilder stream = new StringBuilder();

    // sensor_type,idAgentSensor,worldState,targetID,power_emitted,power_attenuated

    // sensor type and ID
    stream.append("thermal");
    stream.append(',');
    stream.append(_id.getID());
    stream.append(',');

    // state data
    stream.append(_state.generateLog());
    stream.append(',');

    // sensor data
    // deployed and armed (empty), target ID, emitted power, attenuated power
    stream.append(',');
    stream.append(',');

    if (_targetID != null) stream.append(_targetID.getID());
    stream.append(',');

    // Both power values come from the last in-view actor examined in the latest cycle, which need
    // not be the actor in _targetID. Both stay empty until some actor has been in view.
    if (_powerEmitted != null) stream.append(_powerEmitted.getValue_());
    stream.append(',');

    if (_powerAttenuated != null) stream.append(_powerAttenuated.getValue_());

    return stream;
  }

  public FieldOfView getFieldOfView() {
    return _fov;
  }

  public Sensitivity getSensitivity() {
    return _sensitivity;
  }

  @Override
  public boolean isTriggered() {
    // _powerMax is raised above ZERO only by a power strictly above the threshold. So this holds
    // after a cycle that found such a target, or whenever the threshold itself is not above ZERO.
    return _powerMax.compareTo(_sensitivity.convertToPower()) >= 0;
  }

  ///////////////////////
  // INSTANCE METHS: IService
  ///////////////////////
  @Override
  public void service_() {
    // NOTE: start with zero value every service cycle
    _powerMax = Power.ZERO;

    // get the current position of the agent
    final CoordinateWorld3D positionSensor = _state.getPosition();

    // loop over all known agents in the world
    final AgentManagerActor actorManager = ArchitectureManager.getInstance().getAgentManagerActor();
    final Collection<A_AgentActor<?, ?>> actors = actorManager.getAgents();
    final AngleNavigational heading = _state.getCourse().getAngleNavigational();
    // Cleared every cycle so a stale target is not carried over; it stays null when no in-view
    // actor exceeds the sensitivity.
    _targetID = null;

    // find the actor with the strongest attenuated emission above the sensitivity
    for (final A_AgentActor<?, ?> actor : actors) {
      // get information regarding agent
      final AgentID actorID = actor.getID();

      // get the measured distance using the current world position
      final CoordinateWorld3D positionTarget = actor.getState().getPosition();
      final CoordinatePolarNavigational3D bearingActor = positionSensor.calculateBearing3D(positionTarget);
      final AngleNavigational bearing = bearingActor.getAngle();

      // Unlike the active sonar, the field of view comes from the constructor, so each instance
      // may cover a different arc.
      final boolean isInFOV = _fov.isInFOV(heading, bearing);

      System.out.println(
          _id.getID()
              + " on "
              + actorID
              + ": heading="
              + heading.getValue_()
              + " bearing="
              + bearing.getValue_()
              + " in_fov="
              + isInFOV);

      // only consider targets in the agent's field-of-view
      if (isInFOV) {
        // determine how far the source of the emitted energy is from the sensor
        final DistanceNauticalMiles distance = bearingActor.getDistance();

        // get the thermal energy emitted by the target agent
        _powerEmitted = actor.getSignatureThermal();

        // this is the energy that reaches the sensor on the agent
        _powerAttenuated = _powerEmitted.attenuate(ATTENUATION, distance);

        System.out.println(
            _id.getID()
                + " on "
                + actorID
                + ": power_emitted="
                + _powerEmitted.getValue_()
                + " power_attenuated="
                + _powerAttenuated.getValue_()
                + " distance="
                + distance.getValue_());

        // determine if the signature of the target is greater than what is currently stored
        if (_powerAttenuated.compareTo(_sensitivity.convertToPower()) > 0
            && _powerAttenuated.compareTo(_powerMax) > 0) {
          // _powerAttenuated is overwritten by each later in-view actor, so the running maximum
          // needs its own field.
          _powerMax = _powerAttenuated.add_(Power.ZERO);
          _targetID = actorID;
        }
      }
    }
  }

  ///////////////////////
  // INSTANCE METHS: Object
  ///////////////////////
  @Override
  public String toString() {
    return "AgentSensorThermal ["
        + "_fov="
        + _fov
        + ", _sensitivity="
        + _sensitivity
        + ", _idOwningMunition="
        + _idOwningMunition
        + ", _id="
        + _id
        + ", _state="
        + _state
        + "]";
  }
}
