/*
 * Passive sonar sensor that, on each service cycle, listens to every actor the actor manager holds
 * and picks as target the actor whose distance-attenuated acoustic signature is strongest and
 * above the sensitivity. It checks no field of view or bearing. service_ writes the peak power and
 * target, and isTriggered and generateLog read them, so they report the latest cycle only after
 * service_ has run in it.
 */
package allanix.model.agents.sensor;

import allanix.datatype.AgentID;
import allanix.datatype.Attenuation;
import allanix.datatype.CoordinateWorld3D;
import allanix.datatype.DistanceNauticalMiles;
import allanix.datatype.Power;
import allanix.datatype.Sensitivity;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.model.agents.actor.A_AgentActor;
import allanix.simulation.manager.ArchitectureManager;
import allanix.support.Assert;
import allanix.view.glyphs.GlyphSensorPlaceholder;

public class AgentSensorSonarPassive
    extends A_AgentSensor<AgentSensorSonarPassive, GlyphSensorPlaceholder> {
  ////////////
  // CONSTANTS
  ////////////
  // the active sonar's factor: both are sonar
  private static final Attenuation ATTENUATION = new Attenuation(0.95);

  ////////////////////
  // OBJECT VARIABLES
  ////////////////////
  protected final Sensitivity _sensitivity;

  // NOTE: start with empty/zero values
  private Power _powerMax = Power.ZERO;
  /**
   * These hold the values for the last actor examined, which need not be the designated target.
   */
  private Power _powerRaw;
  private Power _powerAttenuated;

  ///////////////
  // CONSTRUCTOR
  ///////////////
  public AgentSensorSonarPassive(
      final AgentID idSensor,
      final AgentID idOwningMunition,
      final Sensitivity sensitivity,
      final WorldState state,
      final WorldStateDelta stateDelta) {
    super(
        idSensor,
        idOwningMunition,
        state,
        stateDelta,
        new GlyphSensorPlaceholder(idSensor.getID(), state));

    // Only the sensitivity is checked here because this sensor emits nothing and has no power of
    // its own.
    Assert.nonnull(sensitivity);

    _sensitivity = sensitivity;
  }

  ///////////////////////
  // INSTANCE ACCESSORS
  ///////////////////////
  @Override
  public StringBuilder generateLog() {
    final StringBuilder stream = new StringBuilder();

    // sensor_type,idAgentSensor,worldState,deployed,armed,targetID,power_raw,power_attenuated
    stream.append("passive-sonar");
    stream.append(',');
    stream.append(_id.getID());
    stream.append(',');
    stream.append(_state.generateLog());
    stream.append(',');
    // Two empty fields stand for deployed and armed, which this sensor does not report.
    stream.append(',');
    stream.append(',');
    if (_targetID != null) stream.append(_targetID.getID());
    stream.append(',');
    // Before the first cycle that sees any actor, both power fields are null and are written as
    // empty.
    if (_powerRaw != null) stream.append(_powerRaw.getValue_());
    stream.append(',');
    if (_powerAttenuated != null) stream.append(_powerAttenuated.getValue_());

    return stream;
  }

  public Sensitivity getSensitivity() {
    return _sensitivity;
  }

  @Override
  public boolean isTriggered() {
    // If no actor beat the threshold, _powerMax stays ZERO, so this is true only when the
    // sensitivity's power is not above zero.
    return _powerMax.compareTo(_sensitivity.convertToPower()) >= 0;
  }

  ///////////////////////
  // INSTANCE METHS: IService
  ///////////////////////
  @Override
  public void service_() {
    // NOTE: start with zero value every service cycle
    _powerMax = Power.ZERO;
    // Cleared each cycle so that a cycle with no detection leaves no target, which the log writes
    // as an empty field.
    _targetID = null;

    final CoordinateWorld3D positionSensor = _state.getPosition();

    // listen to every actor; designate the strongest attenuated signature above the sensitivity
    for (final A_AgentActor<?, ?> actor :
        ArchitectureManager.getInstance().getAgentManagerActor().getAgents()) {
      // Only the range part of the polar result is used, as the bearing plays no part here.
      final DistanceNauticalMiles distance =
          positionSensor.calculateBearing3D(actor.getState().getPosition()).getDistance();

      _powerRaw = actor.getSignatureAcoustic();
      _powerAttenuated = _powerRaw.attenuate(ATTENUATION, distance);

      // Both tests are strict, so a signature exactly at the sensitivity is ignored, and on a tie
      // the earlier actor in iteration order stays the target.
      if (_powerAttenuated.compareTo(_sensitivity.convertToPower()) > 0
          && _powerAttenuated.compareTo(_powerMax) > 0) {
        _powerMax = _powerAttenuated.add_(Power.ZERO);
        _targetID = actor.getID();
      }
    }
  }

  ///////////////////////
  // INSTANCE METHS: Object
  ///////////////////////
  @Override
  public String toString() {
    return "AgentSensorSonarPassive [_sensitivity="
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
