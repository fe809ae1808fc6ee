/*
 * Sensor command holding an acoustic sensitivity. The base constructor checks the ID before this
 * one checks the sensitivity. createCarrier packs the parsed text, ID and sensitivity into a
 * CarrierSensorAcoustic, while the inherited execute registers the command with the sensor
 * manager.
 */
package allanix.controller.command.sensor;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.CarrierSensorAcoustic;
import allanix.datatype.AgentID;
import allanix.datatype.Sensitivity;
import allanix.support.Assert;

public class CommandSensorDefineAcoustic extends
    A_CommandSensor<CommandSensorDefineAcoustic> {

  protected final Sensitivity _sensitivity;

  public CommandSensorDefineAcoustic(CommandManagers managers, String text, AgentID idSensor,
      Sensitivity sensitivity) {
    super(managers, text, idSensor);
    // A null sensitivity fails here, so createCarrier and getSensitivity never see null.
    Assert.nonnull(sensitivity);
    _sensitivity = sensitivity;
  }

  @Override
  public CarrierSensorAcoustic createCarrier() {
    return new CarrierSensorAcoustic(_text, _idSensor, _sensitivity);
  }

  public Sensitivity getSensitivity() {
    return _sensitivity;
  }

  @Override
  public String toString() {
    return "CommandSensorDefineAcoustic [_sensitivity=" + _sensitivity + ", _idSensor="
        + _idSensor + ", _text=" + _text + "]";
  }
}
