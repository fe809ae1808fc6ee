/*
 * Distance sensor carrier that requires a distance in nautical miles and writes it inside a
 * sensor-distance element, ahead of any caller content.
 */
package allanix.controller.carrier;

import allanix.datatype.AgentID;
import allanix.datatype.DistanceNauticalMiles;
import allanix.support.Assert;

public class CarrierSensorDistance extends A_CarrierSensor<CarrierSensorDistance> {

	protected final DistanceNauticalMiles _distance;

	public CarrierSensorDistance(String text, AgentID idSensor,
			DistanceNauticalMiles distance) {
		super(text, idSensor);
		Assert.nonnull(distance);
		_distance = distance;
	}
	
	public DistanceNauticalMiles getDistance() {
		return _distance;
	}
	
	@Override
	public String toString() {
		return "CarrierSensorDistance [_distance=" + _distance + ", _idSensor=" + _idSensor + ", _text=" + _text
				+ "]";
	}

	@Override
	public StringBuilder toXML(StringBuilder instream) {
		final StringBuilder stream = new StringBuilder();
		// write out the XML representing the distance sensor
		stream.append("<sensor-distance>"); stream.append(NEWLINE);
		stream.append("<distance>"); stream.append(NEWLINE);
		// Only the raw getValue_ result is written; no unit appears, and the nautical-mile meaning
		// comes only from the field's type.
		stream.append(_distance.getValue_()); stream.append(NEWLINE);
		stream.append("</distance>"); stream.append(NEWLINE);
		stream.append(instream);
		stream.append("</sensor-distance>"); stream.append(NEWLINE);
		// With an empty instream the final order is: the CarrierSensorDistance opening tag with
		// the command text, then sensor-id, then sensor-distance holding distance, then the
		// closing tag.
		return super.toXML(stream);
	}
	
}
