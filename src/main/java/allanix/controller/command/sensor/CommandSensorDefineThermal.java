/*
 * Sensor command with a field of view and a sensitivity. Both are null-checked together after the
 * base checks the ID. createCarrier passes text, ID, field of view and sensitivity, in that order,
 * to CarrierSensorThermal. Registration is left to the base execute.
 */
package allanix.controller.command.sensor;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.CarrierSensorThermal;
import allanix.datatype.AgentID;
import allanix.datatype.FieldOfView;
import allanix.datatype.Sensitivity;
import allanix.support.Assert;

public class CommandSensorDefineThermal extends
    A_CommandSensor<CommandSensorDefineThermal> {

  protected final FieldOfView _fov;
  protected final Sensitivity _sensitivity;

  public CommandSensorDefineThermal(CommandManagers managers, String text, AgentID idSensor,
      FieldOfView fov, Sensitivity sensitivity) {
    super(managers, text, idSensor);
    // A null in either setting stops construction, so the getters never return null.
    Assert.nonnull(fov, sensitivity);
    _fov = fov;
    _sensitivity = sensitivity;
  }

  @Override
  public CarrierSensorThermal createCarrier() {
    return new CarrierSensorThermal(_text, _idSensor, _fov, _sensitivity);
  }

  public FieldOfView getFieldOfView() {
    return _fov;
  }

  public Sensitivity getSensitivity() {
    return _sensitivity;
  }

  @Override
  public String toString() {
    return "CommandSensorDefineThermal [_fov=" + _fov + ", _sensitivity=" + _sensitivity
        + ", _idSensor=" + _idSensor + ", _text=" + _text + "]";
  }
}
