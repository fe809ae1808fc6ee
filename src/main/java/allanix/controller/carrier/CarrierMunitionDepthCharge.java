/*
 * Depth charge munition carrier that holds one sensor carrier as its fuze and writes that fuze's
 * full XML inside its own munition-depth-charge element, before any caller content.
 */
package allanix.controller.carrier;

import allanix.datatype.AgentID;
import allanix.support.Assert;

public class CarrierMunitionDepthCharge extends A_CarrierMunition<CarrierMunitionDepthCharge> {

	protected final A_CarrierSensor<?> _carrierFuze;

	public CarrierMunitionDepthCharge(String text, AgentID idMunition, A_Carrier<?> carrierFuze) {
		super(text, idMunition);
		Assert.nonnull(carrierFuze);
		// The parameter is typed as A_Carrier, so a carrier that is not a sensor carrier passes
		// the null check but fails here with ClassCastException.
		_carrierFuze = (A_CarrierSensor<?>)carrierFuze;
	}
	
	public A_CarrierSensor<?> getFuzeCarrier() {
		return _carrierFuze;
	}
	
	@Override
	public String toString() {
		return "CarrierMunitionDepthCharge [_carrierFuze=" + _carrierFuze + ", _idMunition=" + _idMunition + ", _text="
				+ _text + "]";
	}
	
	@Override
	public StringBuilder toXML(StringBuilder instream) {
		final StringBuilder stream = new StringBuilder();
		// write out the XML representing the Depth Charge
		stream.append("<munition-depth-charge>"); stream.append(NEWLINE);
		stream.append("<fuze>"); stream.append(NEWLINE);
		// The fuze gets an empty builder because it has no child content to embed; its output
		// still carries its own sensor-id and class tag.
		stream.append(_carrierFuze.toXML(new StringBuilder()));
		stream.append("</fuze>"); stream.append(NEWLINE);
		stream.append(instream);
		stream.append("</munition-depth-charge>"); stream.append(NEWLINE);
		return super.toXML(stream);
	}
	
}
