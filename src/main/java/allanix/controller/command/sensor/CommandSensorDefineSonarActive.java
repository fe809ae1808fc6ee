/*
 * Sensor command with a power and a sensitivity. The base checks the ID, and the constructor then
 * checks both values together. createCarrier hands text, ID, power and sensitivity to
 * CarrierSensorSonarActive. Execution registers the command through the base class.
 */
package allanix.controller.command.sensor;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.CarrierSensorSonarActive;
import allanix.datatype.AgentID;
import allanix.datatype.Power;
import allanix.datatype.Sensitivity;
import allanix.support.Assert;

public class CommandSensorDefineSonarActive extends
    A_CommandSensor<CommandSensorDefineSonarActive> {

  protected final Power _power;
  protected final Sensitivity _sensitivity;

  public CommandSensorDefineSonarActive(CommandManagers managers, String text, AgentID idSensor,
      Power power, Sensitivity sensitivity) {
    super(managers, text, idSensor);
    // Both values must be non-null; a null in either one fails construction.
    Assert.nonnull(power, sensitivity);
    _power = power;
    _sensitivity = sensitivity;
  }

  @Override
  public CarrierSensorSonarActive createCarrier() {
    return new CarrierSensorSonarActive(_text, _idSensor, _power, _sensitivity);
  }

  public Power getPower() {
    return _power;
  }

  public Sensitivity getSensitivity() {
    return _sensitivity;
  }

  @Override
  public String toString() {
    return "CommandSensorDefineSonarActive [_power=" + _power + ", _sensitivity=" + _sensitivity
        + ", _idSensor=" + _idSensor + ", _text=" + _text + "]";
  }
}
