/*
 * Sensor command holding a distance in nautical miles. The constructor rejects a null distance
 * once the base has checked the ID. createCarrier builds a CarrierSensorDistance from the text, ID
 * and distance, and execute from the base registers the command.
 */
package allanix.controller.command.sensor;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.CarrierSensorDistance;
import allanix.datatype.AgentID;
import allanix.datatype.DistanceNauticalMiles;
import allanix.support.Assert;

public class CommandSensorDefineDistance extends
    A_CommandSensor<CommandSensorDefineDistance> {

  protected final DistanceNauticalMiles _distance;

  public CommandSensorDefineDistance(CommandManagers managers, String text, AgentID idSensor,
      DistanceNauticalMiles distance) {
    super(managers, text, idSensor);
    // Checked here so that every carrier built later has a distance.
    Assert.nonnull(distance);
    _distance = distance;
  }

  @Override
  public CarrierSensorDistance createCarrier() {
    return new CarrierSensorDistance(_text, _idSensor, _distance);
  }

  public DistanceNauticalMiles getDistance() {
    return _distance;
  }

  @Override
  public String toString() {
    return "CommandSensorDefineDistance [_distance=" + _distance + ", _idSensor=" + _idSensor
        + ", _text=" + _text + "]";
  }
}
