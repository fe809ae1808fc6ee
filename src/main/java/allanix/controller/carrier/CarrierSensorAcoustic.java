/*
 * Acoustic sensor carrier that requires a sensitivity and writes it inside a sensor-acoustic
 * element, ahead of any caller content.
 */
package allanix.controller.carrier;

import allanix.datatype.AgentID;
import allanix.datatype.Sensitivity;
import allanix.support.Assert;

public class CarrierSensorAcoustic extends A_CarrierSensor<CarrierSensorAcoustic> {

	protected final Sensitivity _sensitivity;

	public CarrierSensorAcoustic(String text, AgentID idSensor,
			Sensitivity sensitivity) {
		super(text, idSensor);
		Assert.nonnull(sensitivity);
		_sensitivity = sensitivity;
	}
	
	public Sensitivity getSensitivity() {
		return _sensitivity;
	}
	
	@Override
	public String toString() {
		return "CarrierSensorAcoustic [_sensitivity=" + _sensitivity + ", _idSensor=" + _idSensor + ", _text=" + _text
				+ "]";
	}

	@Override
	public StringBuilder toXML(StringBuilder instream) {
		final StringBuilder stream = new StringBuilder();
		// write out the XML representing the acoustic sensor
		stream.append("<sensor-acoustic>"); stream.append(NEWLINE);
		stream.append("<sensitivity>"); stream.append(NEWLINE);
		// The raw getValue_ result is appended as it is, with no unit or formatting.
		stream.append(_sensitivity.getValue_()); stream.append(NEWLINE);
		stream.append("</sensitivity>"); stream.append(NEWLINE);
		stream.append(instream);
		stream.append("</sensor-acoustic>"); stream.append(NEWLINE);
		// With an empty instream the final order is: the CarrierSensorAcoustic opening tag with
		// the command text, then sensor-id, then sensor-acoustic holding sensitivity, then the
		// closing tag.
		return super.toXML(stream);
	}
	
}
