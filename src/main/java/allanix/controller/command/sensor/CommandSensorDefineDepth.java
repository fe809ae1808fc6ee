/*
 * Sensor command holding a depth stored as an Altitude. The depth is null-checked after the ID,
 * and createCarrier packs text, ID and depth into a CarrierSensorDepth. Registration happens
 * through the inherited execute.
 */
package allanix.controller.command.sensor;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.CarrierSensorDepth;
import allanix.datatype.AgentID;
import allanix.datatype.Altitude;
import allanix.support.Assert;

public class CommandSensorDefineDepth extends
    A_CommandSensor<CommandSensorDefineDepth> {

  protected final Altitude _depth;

  public CommandSensorDefineDepth(CommandManagers managers, String text, AgentID idSensor,
      Altitude depth) {
    super(managers, text, idSensor);
    Assert.nonnull(depth);
    _depth = depth;
  }

  @Override
  public CarrierSensorDepth createCarrier() {
    return new CarrierSensorDepth(_text, _idSensor, _depth);
  }

  public Altitude getDepth() {
    return _depth;
  }

  @Override
  public String toString() {
    return "CommandSensorDefineDepth [_depth=" + _depth + ", _idSensor=" + _idSensor + ", _text="
        + _text + "]";
  }
}
