/*
 * Depth sensor carrier that requires a depth, held as an Altitude, and writes it inside a
 * sensor-depth element, ahead of any caller content.
 */
package allanix.controller.carrier;

import allanix.datatype.AgentID;
import allanix.datatype.Altitude;
import allanix.support.Assert;

public class CarrierSensorDepth extends A_CarrierSensor<CarrierSensorDepth> {

	protected final Altitude _depth;

	public CarrierSensorDepth(String text, AgentID idSensor,
			Altitude depth) {
		super(text, idSensor);
		Assert.nonnull(depth);
		_depth = depth;
	}
	
	public Altitude getDepth() {
		return _depth;
	}
	
	@Override
	public String toString() {
		return "CarrierSensorDepth [_depth=" + _depth + ", _idSensor=" + _idSensor + ", _text=" + _text
				+ "]";
	}

	@Override
	public StringBuilder toXML(StringBuilder instream) {
		final StringBuilder stream = new StringBuilder();
		// write out the XML representing the depth sensor
		stream.append("<sensor-depth>"); stream.append(NEWLINE);
		stream.append("<depth>"); stream.append(NEWLINE);
		// The raw getValue_ result is appended as it is, with no unit or formatting.
		stream.append(_depth.getValue_()); stream.append(NEWLINE);
		stream.append("</depth>"); stream.append(NEWLINE);
		stream.append(instream);
		stream.append("</sensor-depth>"); stream.append(NEWLINE);
		// With an empty instream the final order is: the CarrierSensorDepth opening tag with the
		// command text, then sensor-id, then sensor-depth holding depth, then the closing tag.
		return super.toXML(stream);
	}
	
}
