package allanix.model.agents;

import allanix.datatype.AgentID;
import allanix.datatype.Power;
import allanix.support.Assert;

/**
 * A munition with an optional sensor and fuze. The IDs are fixed at construction, and null means
 * absent. Power can be set only for an attachment that is present.
 */
public class 
ScoreboardEntry {
	/** ID of the munition agent */
	private final AgentID _munitionID;
	/** ID of the sensor agent that is attached to the munition agent */
	private final AgentID _sensorID;
	/** ID of the fuze agent that is attached to the munition agent */
	private final AgentID _fuzeID;

	/** Power level that the fuze is supplied with to use */
	private Power _fuzePower;
	/** Power level that the sensor is supplied with to use */
	private Power _sensorPower;

	public ScoreboardEntry(final AgentID munitionID) {
		Assert.nonnull(munitionID);

		_munitionID = munitionID;
		_sensorID = null;
		_fuzeID = null;
	}

	public ScoreboardEntry(final AgentID munitionID, final AgentID sensorID) {
		Assert.nonnull(munitionID, sensorID);

		_munitionID = munitionID;
		_sensorID = sensorID;
		_fuzeID = null;
	}

	public ScoreboardEntry(final AgentID munitionID, final AgentID sensorID, final AgentID fuzeID) {
		Assert.nonnull(munitionID, sensorID, fuzeID);

		_munitionID = munitionID;
		_sensorID = sensorID;
		_fuzeID = fuzeID;
	}

	/**
	 * This flag only separates this overload from the munition-plus-sensor one, since both take
	 * two AgentIDs. Its value is never read.
	 */
	public ScoreboardEntry(final AgentID munitionID, final AgentID fuzeID, final boolean ignore) {
		Assert.nonnull(munitionID, fuzeID);

		_munitionID = munitionID;
		_sensorID = null;
		_fuzeID = fuzeID;
	}

	public AgentID getFuzeID() {
		// Asking for an absent attachment fails the assertion instead of returning null.
		Assert.isTrue(hasFuze());
		return _fuzeID;
	}

	public Power getFuzePower() {
		Assert.isTrue(hasFuze());
		// This stays null until setFuzePower is called.
		return _fuzePower;
	}

	public AgentID getMunitionID() {
		return _munitionID;
	}

	public AgentID getSensorID() {
		Assert.isTrue(hasSensor());
		return _sensorID;
	}

	public Power getSensorPower() {
		Assert.isTrue(hasSensor());
		// This stays null until setSensorPower is called.
		return _sensorPower;
	}

	public boolean hasFuze() {
		if (_fuzeID != null) {
			return true;
		}
		return false;
	}

	public boolean hasSensor() {
		if (_sensorID != null) {
			return true;
		}
		return false;
	}

	public void setFuzePower(final Power power) {
		Assert.nonnull(power);
		Assert.isTrue(hasFuze());
		_fuzePower = power;
	}

	public void setSensorPower(final Power power) {
		Assert.nonnull(power);
		Assert.isTrue(hasSensor());
		_sensorPower = power;
	}

	@Override
	public String toString() {
		return "ScoreboardEntry [_munitionID=" + _munitionID + ", _sensorID=" + _sensorID + ", _fuzeID=" + _fuzeID
				+ ", _fuzePower=" + _fuzePower + ", _sensorPower=" + _sensorPower + "]";
	}
}
