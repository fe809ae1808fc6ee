/*
 * Sensor command with three settings: field of view, power and sensitivity. The base checks the
 * ID, then all three are checked in one call. createCarrier passes them to CarrierSensorRadar in
 * that same order after the text and ID. The inherited execute registers the command with the
 * sensor manager.
 */
package allanix.controller.command.sensor;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.CarrierSensorRadar;
import allanix.datatype.AgentID;
import allanix.datatype.FieldOfView;
import allanix.datatype.Power;
import allanix.datatype.Sensitivity;
import allanix.support.Assert;

public class CommandSensorDefineRadar extends
    A_CommandSensor<CommandSensorDefineRadar> {

  protected final FieldOfView _fov;
  protected final Power _power;
  protected final Sensitivity _sensitivity;

  public CommandSensorDefineRadar(CommandManagers managers, String text, AgentID idSensor,
      FieldOfView fov, Power power, Sensitivity sensitivity) {
    super(managers, text, idSensor);
    // Any one of the three being null fails the whole construction, so no radar command exists
    // with a partial setup.
    Assert.nonnull(fov, power, sensitivity);
    _fov = fov;
    _power = power;
    _sensitivity = sensitivity;
  }

  @Override
  public CarrierSensorRadar createCarrier() {
    return new CarrierSensorRadar(_text, _idSensor, _fov, _power, _sensitivity);
  }

  public FieldOfView getFieldOfView() {
    return _fov;
  }

  public Power getPower() {
    return _power;
  }

  public Sensitivity getSensitivity() {
    return _sensitivity;
  }

  @Override
  public String toString() {
    return "CommandSensorDefineRadar [_fov=" + _fov + ", _power=" + _power + ", _sensitivity="
        + _sensitivity + ", _idSensor=" + _idSensor + ", _text=" + _text + "]";
  }
}
