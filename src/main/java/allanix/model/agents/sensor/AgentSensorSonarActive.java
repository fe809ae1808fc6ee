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
 * Active sonar sensor. Each service cycle it scans every actor and keeps the in-view actor whose
 * reflection is strongest above the sensitivity, after attenuation over distance. It reports
 * triggered from that maximum.
 */
public class AgentSensorSonarActive
    extends A_AgentSensor<AgentSensorSonarActive, GlyphSensorPlaceholder> {
  ////////////
  // CONSTANTS
  ////////////
  private static final Attenuation ATTENUATION = new Attenuation(0.95);
  /**
   * One fixed 90-degree field of view is shared by every active sonar instance, unlike the thermal
   * sensor, which takes its own per instance.
   */
  private static final FieldOfView FOV = new FieldOfView(new AngleNavigational(90.0));

  ////////////////////
  // OBJECT VARIABLES
  ////////////////////
  protected final Power _power;
  protected final Sensitivity _sensitivity;

  // NOTE: start with empty/zero values
  private Power _powerMax = Power.ZERO;
  private Power _powerReflected;
  private Power _powerAttenuated;

  ///////////////
  // CONSTRUCTOR
  ///////////////
  public AgentSensorSonarActive(
      final AgentID idSensor,
      final AgentID idOwningMunition,
      final Power power,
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

    Assert.nonnull(power, sensitivity);

    _power = power;
    _sensitivity = sensitivity;
  }

  ///////////////////////
  // INSTANCE ACCESSORS
  ///////////////////////

  @Override
  public StringBuilder generateLog() {
    final StringBuilder stream = new StringBuilder();

    // sensor_type,idAgentSensor,worldState,targetID,power_reflected,power_attenuated

    // sensor type and ID
    stream.append("active-sonar");
    stream.append(',');
    stream.append(_id.getID());
    stream.append(',');

    // state data
    stream.append(_state.generateLog());
    stream.append(',');

    // sensor data
    // deployed and armed (empty), target ID, reflected power, attenuated power
    stream.append(',');
    stream.append(',');

    if (_targetID != null) stream.append(_targetID.getID());
    stream.append(',');

    // These power values come from the last in-view actor examined in the latest cycle, which need
    // not be the actor in _targetID.
    if (_powerReflected != null) stream.append(_powerReflected.getValue_());
    stream.append(',');

    if (_powerReflected != null) stream.append(_powerAttenuated.getValue_());

    return stream;
  }

  public Power getPower() {
    return _power;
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
    // Cleared every cycle so a target that left view or faded is not reported from an earlier
    // cycle.
    _targetID = null;

    // find the actor with the strongest attenuated reflection above the sensitivity
    for (final A_AgentActor<?, ?> actor : actors) {
      // get information regarding agent
      final AgentID actorID = actor.getID();

      // get the measured distance using the current world position
      final CoordinateWorld3D positionTarget = actor.getState().getPosition();
      final CoordinatePolarNavigational3D bearingActor = positionSensor.calculateBearing3D(positionTarget);
      final AngleNavigational bearing = bearingActor.getAngle();

      final boolean isInFOV = FOV.isInFOV(heading, bearing);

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
        // determine how far the source of the reflected energy is from the sensor
        final DistanceNauticalMiles distance = bearingActor.getDistance();

        // compute the energy reflected by the target agent
        _powerReflected = actor.getSignatureSonar(_power, bearing);

        // this is the energy that reaches the sensor on the agent
        _powerAttenuated = _powerReflected.attenuate(ATTENUATION, distance);

        System.out.println(
            _id.getID()
                + " on "
                + actorID
                + ": power_reflected="
                + _powerReflected.getValue_()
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
    return "AgentSensorSonarActive ["
        + "_power="
        + _power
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
