package allanix.controller.command.sensor;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;

/**
 * Command to remove a sensor from the {@link SensorManager SensorManager}.
 */
public class CommandSensorUndefineSensor extends
		A_CommandSensor<CommandSensorUndefineSensor> {

	/**
	 * Constructor.
	 *
	 * <pre>
	 * ⟨command-sensor⟩ ::=
	 *    ⟨command-sensor-undefine-sensor⟩
	 * </pre>
	 *
	 * @param managers is a reference to the {@link CommandManagers CommandManagers}.
	 * @param text     is a reference to the parsed text that generated this {@link
	 *                 CommandSensorUndefineSensor CommandSensorUndefineSensor}. (The text could be used for
	 *                 generating a log entry, for example.)
	 * @param idSensor is a non-<code>null</code> {@link AgentID AgentID} that
	 *                 identifies the sensor to remove
	 *                 (via the {@link SensorManager SensorManager}).
	 */
	public CommandSensorUndefineSensor(CommandManagers managers, String text, AgentID idSensor) {
		// The only state is the sensor ID, and its null check happens in the superclass
		// constructor. No other value is needed to remove a sensor.
		super(managers, text, idSensor);
	}

	/**
	 * Removes the sensor from the
	 * {@link SensorManager SensorManager}.
	 */
	@Override
	public void execute() {
		// can't use super.execute() because that will add it back in
		_managers.getSensorManager().removeSensor(_idSensor);
	}

	@Override
	public String toString() {
		// The label printed here is "CommandSensorUndefine", not the full class name. Code that
		// matches on this text has to use the label as written.
		return "CommandSensorUndefine [" + "_idSensor=" + _idSensor + ", _text=" + _text + "]";
	}

}
