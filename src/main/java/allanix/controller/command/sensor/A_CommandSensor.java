/*
 * Base for sensor commands: it null-checks and keeps the sensor ID, and execute registers the
 * command object itself under that ID with the sensor manager obtained from the shared
 * CommandManagers.
 */
package allanix.controller.command.sensor;

import allanix.controller.CommandManagers;
import allanix.controller.command.A_Command;
import allanix.datatype.AgentID;
import allanix.support.Assert;

public abstract class A_CommandSensor<_SENSOR_ extends A_CommandSensor<?>> extends
    A_Command<_SENSOR_> {

  protected final AgentID _idSensor;

  public A_CommandSensor(CommandManagers managers, String text, AgentID idSensor) {
    super(managers, text);
    Assert.nonnull(idSensor);
    _idSensor = idSensor;
  }

  @Override
  public void execute() {
    // Stores the whole command, so the manager can later read its subtype's settings through its
    // getters.
    _managers.getSensorManager().addSensor(_idSensor, this);
  }

  /**
   * Gets the ID of this sensor.
   *
   * @return The ID of this sensor.
   */
  public AgentID getSensorID() {
    return _idSensor;
  }
}
