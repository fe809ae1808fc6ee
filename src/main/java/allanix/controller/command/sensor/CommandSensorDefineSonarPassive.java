/*
 * Sensor command holding only a sensitivity. The base checks the ID, then the constructor checks
 * the sensitivity. createCarrier wraps text, ID and sensitivity in a CarrierSensorSonarPassive,
 * and the inherited execute registers the command with the sensor manager.
 */
package allanix.controller.command.sensor;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.CarrierSensorSonarPassive;
import allanix.datatype.AgentID;
import allanix.datatype.Sensitivity;
import allanix.support.Assert;

public class CommandSensorDefineSonarPassive extends
    A_CommandSensor<CommandSensorDefineSonarPassive> {

  protected final Sensitivity _sensitivity;

  public CommandSensorDefineSonarPassive(CommandManagers managers, String text, AgentID idSensor,
      Sensitivity sensitivity) {
    super(managers, text, idSensor);
    Assert.nonnull(sensitivity);
    _sensitivity = sensitivity;
  }

  @Override
  public CarrierSensorSonarPassive createCarrier() {
    return new CarrierSensorSonarPassive(_text, _idSensor, _sensitivity);
  }

  public Sensitivity getSensitivity() {
    return _sensitivity;
  }

  @Override
  public String toString() {
    return "CommandSensorDefineSonarPassive [_sensitivity=" + _sensitivity + ", _idSensor="
        + _idSensor + ", _text=" + _text + "]";
  }
}
