/*
 * Torpedo munition carrier holding two sensor carriers, one as sensor and one as fuze, plus an
 * arming time. toXML writes, inside munition-torpedo, the sensor's and the fuze's full XML, then
 * the time value, then the caller's stream; the parent puts munition-id ahead of that and
 * A_Carrier wraps it all in the class tag.
 */
package allanix.controller.carrier;

import allanix.datatype.AgentID;
import allanix.datatype.Time;
import allanix.support.Assert;

public class CarrierMunitionTorpedo extends A_CarrierMunition<CarrierMunitionTorpedo> {

	protected final A_CarrierSensor<?> _carrierSensor;
	protected final A_CarrierSensor<?> _carrierFuze;
	protected final Time _time;

	public CarrierMunitionTorpedo(String text, AgentID idMunition,
			A_Carrier<?> carrierSensor, A_Carrier<?> carrierFuze, Time time) {
		super(text, idMunition);
		// All three are required; the two carriers come in as A_Carrier and are cast, so a carrier
		// that is not a sensor carrier fails with ClassCastException at construction.
		Assert.nonnull(carrierSensor, carrierFuze, time);
		_carrierSensor = (A_CarrierSensor<?>)carrierSensor;
		_carrierFuze = (A_CarrierSensor<?>)carrierFuze;
		_time = time;
	}
	
	public A_CarrierSensor<?> getFuzeCarrier() {
		return _carrierFuze;
	}

	public A_CarrierSensor<?> getSensorCarrier() {
		return _carrierSensor;
	}
	
	public Time getTime() {
		return _time;
	}

	@Override
	public String toString() {
		return "CarrierMunitionTorpedo [_carrierSensor=" + _carrierSensor + ", _carrierFuze=" + _carrierFuze
				+ ", _time=" + _time + ", _idMunition=" + _idMunition + ", _text=" + _text + "]";
	}
	
	@Override
	public StringBuilder toXML(StringBuilder instream) {
		final StringBuilder stream = new StringBuilder();
		// write out the XML representing the Torpedo
		stream.append("<munition-torpedo>"); stream.append(NEWLINE);
		stream.append("<sensor>"); stream.append(NEWLINE);
		stream.append(_carrierSensor.toXML(new StringBuilder()));
		stream.append("</sensor>"); stream.append(NEWLINE);
		stream.append("<fuze>"); stream.append(NEWLINE);
		stream.append(_carrierFuze.toXML(new StringBuilder()));
		stream.append("</fuze>"); stream.append(NEWLINE);
		stream.append("<arming-time>"); stream.append(NEWLINE);
		// Only the raw value from getValue_ is written, with no unit, on its own line.
		stream.append(_time.getValue_()); stream.append(NEWLINE);
		stream.append("</arming-time>"); stream.append(NEWLINE);
		stream.append(instream);
		stream.append("</munition-torpedo>"); stream.append(NEWLINE);
		return super.toXML(stream);
	}

}
