package allanix.model.agents.sensor;

import allanix.datatype.AgentID;
import allanix.datatype.Sensitivity;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.support.Assert;
import allanix.view.glyphs.GlyphSensorPlaceholder;

/**
 * Passive sonar sensor holding only a sensitivity threshold. Unlike the other sensors here, it has
 * no power or field of view of its own.
 */
public class AgentSensorSonarPassive
    extends A_AgentSensor<AgentSensorSonarPassive, GlyphSensorPlaceholder> {
  ////////////////////
  // OBJECT VARIABLES
  ////////////////////
  protected final Sensitivity _sensitivity;

  ///////////////
  // CONSTRUCTOR
  ///////////////
  public AgentSensorSonarPassive(
      final AgentID idSensor,
      final AgentID idOwningMunition,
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

    Assert.nonnull(sensitivity);

    _sensitivity = sensitivity;
  }

  ///////////////////////
  // INSTANCE ACCESSORS
  ///////////////////////
  @Override
  public StringBuilder generateLog() {
    // TODO: complete implementation
    final StringBuilder stream = new StringBuilder();
    Assert.fail("todo");

    return stream;
  }

  public Sensitivity getSensitivity() {
    return _sensitivity;
  }

  @Override
  public boolean isTriggered() {
    // TODO
    Assert.fail("todo");
    return false;
  }

  ///////////////////////
  // INSTANCE METHS: IService
  ///////////////////////
  @Override
  public void service_() {
    // TODO: complete implementation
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
