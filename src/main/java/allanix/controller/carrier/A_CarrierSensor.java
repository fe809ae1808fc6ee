/*
 * Base for sensor carriers: it requires a sensor ID and puts it first in the sensor's XML.
 */
package allanix.controller.carrier;

import allanix.datatype.AgentID;
import allanix.support.Assert;

public abstract class A_CarrierSensor<_CARRIER_ extends A_CarrierSensor<?>>  extends A_Carrier<_CARRIER_> {

	protected final AgentID _idSensor;

	public A_CarrierSensor(String text, AgentID idSensor) {
		super(text);
		Assert.nonnull(idSensor);
		_idSensor = idSensor;
	}
	
	public AgentID getSensorID() {
		return _idSensor;
	}

	@Override
	public StringBuilder toXML(StringBuilder instream) {
		final StringBuilder stream = new StringBuilder();
		// write out the XML representing the sensor id
		stream.append("<sensor-id>"); stream.append(NEWLINE);
		stream.append(_idSensor.getID()); stream.append(NEWLINE);
		stream.append("</sensor-id>"); stream.append(NEWLINE);
		// Subclass elements arrive through instream and so land after sensor-id; A_Carrier.toXML
		// then wraps everything in the concrete class's tag with the command text.
		stream.append(instream);
		return super.toXML(stream);
	}
	
}
