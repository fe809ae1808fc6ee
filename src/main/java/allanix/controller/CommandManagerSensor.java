package allanix.controller;

import allanix.controller.command.sensor.A_CommandSensor;
import allanix.datatype.AgentID;
import allanix.support.Assert;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of sensor commands keyed by AgentID. Lookups depend on AgentID's equals and hashCode.
 */
public class CommandManagerSensor {

	// note the key is the ID of a Sensor
	private final Map<AgentID, A_CommandSensor<?>> _sensors = new HashMap<AgentID, A_CommandSensor<?>>();
	
	/**
	 * registers an Sensor with the CommandManagerSensor
	 * @param id the Sensor ID
	 * @param sensor the Sensor
	 */
	public void addSensor(AgentID id, A_CommandSensor<?> sensor) {
		Assert.nonnull(id, sensor);
		// A duplicate id throws and leaves the sensor already registered in place.
		if (_sensors.containsKey(id)) {
			throw new RuntimeException("duplicate sensor id [" + id + "]");
		}
		_sensors.put(id, sensor);
	}
	
	/**
	 * gets an Sensor from the CommandManagerSensor
	 * @param id the Sensor ID
	 * @return the Sensor
	 */
	public A_CommandSensor<?> getSensor(AgentID id) {
		Assert.nonnull(id);
		// An unknown id throws here instead of returning null.
		if (!_sensors.containsKey(id)) {
			throw new RuntimeException("unknown sensor id [" + id + "]");
		}
		return _sensors.get(id);
	}

	/**
	 * unregisters an Sensor from the CommandManagerSensor
	 * @param id the Sensor ID
	 */
	public void removeSensor(AgentID id) {
		Assert.nonnull(id);
		// Removing an id that was never added is an error, not a no-op.
		if (!_sensors.containsKey(id)) {
			throw new RuntimeException("unknown sensor id [" + id + "]");
		}
		_sensors.remove(id);
	}
	
	@Override
	public String toString() {
		return "CommandManagerSensor [_sensors=" + _sensors + "]";
	}
	
}
