/*
 * Base for munition carriers: it requires a munition ID and puts it first in the munition's XML.
 */
package allanix.controller.carrier;

import allanix.datatype.AgentID;
import allanix.support.Assert;

public abstract class A_CarrierMunition<_CARRIER_ extends A_CarrierMunition<?>>  extends A_Carrier<_CARRIER_> {

	protected final AgentID _idMunition;

	public A_CarrierMunition(String text, AgentID idMunition) {
		super(text);
		Assert.nonnull(idMunition);
		_idMunition = idMunition;
	}
	
	public AgentID getMunitionID() {
		return _idMunition;
	}

	@Override
	public StringBuilder toXML(StringBuilder instream) {
		final StringBuilder stream = new StringBuilder();
		// write out the XML representing the munition id
		stream.append("<munition-id>"); stream.append(NEWLINE);
		stream.append(_idMunition.getID()); stream.append(NEWLINE);
		stream.append("</munition-id>"); stream.append(NEWLINE);
		// Subclass elements arrive through instream and so land after munition-id; A_Carrier.toXML
		// then wraps everything in the concrete class's tag with the command text.
		stream.append(instream);
		return super.toXML(stream);
	}
	
}
