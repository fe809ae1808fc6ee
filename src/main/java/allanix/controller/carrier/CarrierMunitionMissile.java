/*
 * Missile munition carrier holding two sensor carriers, one as sensor and one as fuze, plus an
 * arming distance. toXML writes, inside munition-missile, the sensor's and the fuze's full XML,
 * then the distance value, then the caller's stream; the parent puts munition-id ahead of that and
 * A_Carrier wraps it all in the class tag.
 */
package allanix.controller.carrier;

import allanix.datatype.AgentID;
import allanix.datatype.DistanceNauticalMiles;
import allanix.support.Assert;

public class CarrierMunitionMissile extends A_CarrierMunition<CarrierMunitionMissile> {

	protected final A_CarrierSensor<?> _carrierSensor;
	protected final A_CarrierSensor<?> _carrierFuze;
	protected final DistanceNauticalMiles _distance;

	public CarrierMunitionMissile(String text, AgentID idMunition,
			A_Carrier<?> carrierSensor, A_Carrier<?> carrierFuze,
			DistanceNauticalMiles distance) {
		super(text, idMunition);
		// All three are required; the two carriers come in as A_Carrier and are cast, so a carrier
		// that is not a sensor carrier fails with ClassCastException at construction.
		Assert.nonnull(carrierSensor, carrierFuze, distance);
		_carrierSensor = (A_CarrierSensor<?>)carrierSensor;
		_carrierFuze = (A_CarrierSensor<?>)carrierFuze;
		_distance = distance;
	}
	
	public DistanceNauticalMiles getDistance() {
		return _distance;
	}
	
	public A_CarrierSensor<?> getFuzeCarrier() {
		return _carrierFuze;
	}

	public A_CarrierSensor<?> getSensorCarrier() {
		return _carrierSensor;
	}
	
	@Override
	public String toString() {
		return "CarrierMunitionMissile [_carrierSensor=" + _carrierSensor + ", _carrierFuze=" + _carrierFuze
				+ ", _distance=" + _distance + ", _idMunition=" + _idMunition + ", _text=" + _text + "]";
	}

	@Override
	public StringBuilder toXML(StringBuilder instream) {
		final StringBuilder stream = new StringBuilder();
		// write out the XML representing the Missile
		stream.append("<munition-missile>"); stream.append(NEWLINE);
		stream.append("<sensor>"); stream.append(NEWLINE);
		stream.append(_carrierSensor.toXML(new StringBuilder()));
		stream.append("</sensor>"); stream.append(NEWLINE);
		stream.append("<fuze>"); stream.append(NEWLINE);
		stream.append(_carrierFuze.toXML(new StringBuilder()));
		stream.append("</fuze>"); stream.append(NEWLINE);
		stream.append("<arming-distance>"); stream.append(NEWLINE);
		// Only the raw value from getValue_ is written; no unit appears in the XML, and the
		// nautical-mile meaning comes only from the field's type.
		stream.append(_distance.getValue_()); stream.append(NEWLINE);
		stream.append("</arming-distance>"); stream.append(NEWLINE);
		stream.append(instream);
		stream.append("</munition-missile>"); stream.append(NEWLINE);
		return super.toXML(stream);
	}
	
}
