/*
 * Sensor command holding a Time value. The constructor checks it after the base checks the ID.
 * createCarrier builds a CarrierSensorTime from the text, ID and time, and the inherited execute
 * registers the command with the sensor manager.
 */
package allanix.controller.command.sensor;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.CarrierSensorTime;
import allanix.datatype.AgentID;
import allanix.datatype.Time;
import allanix.support.Assert;

public class CommandSensorDefineTime extends
    A_CommandSensor<CommandSensorDefineTime> {

  protected final Time _time;

  public CommandSensorDefineTime(CommandManagers managers, String text, AgentID idSensor,
      Time time) {
    super(managers, text, idSensor);
    Assert.nonnull(time);
    _time = time;
  }

  @Override
  public CarrierSensorTime createCarrier() {
    return new CarrierSensorTime(_text, _idSensor, _time);
  }

  public Time getTime() {
    return _time;
  }

  @Override
  public String toString() {
    return "CommandSensorDefineTime [_time=" + _time + ", _idSensor=" + _idSensor + ", _text="
        + _text + "]";
  }
}
