/*
 * Bomb munition carrier with no settings of its own; its XML is an empty munition-bomb element
 * placed before any content from the caller.
 */
package allanix.controller.carrier;

import allanix.datatype.AgentID;

public class CarrierMunitionBomb extends A_CarrierMunition<CarrierMunitionBomb> {

	public CarrierMunitionBomb(String text, AgentID idMunition) {
		super(text, idMunition);
	}

	@Override
	public String toString() {
		return "CarrierMunitionBomb [_idMunition=" + _idMunition + ", _text=" + _text + "]";
	}
	
	@Override
	public StringBuilder toXML(StringBuilder instream) {
		final StringBuilder stream = new StringBuilder();
		// write out the XML representing the Bomb
		stream.append("<munition-bomb/>"); stream.append(NEWLINE);
		stream.append(instream);
		// The parent then puts munition-id ahead of this and wraps both in the class tag.
		return super.toXML(stream);
	}
	
}
