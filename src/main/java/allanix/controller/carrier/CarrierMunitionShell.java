/*
 * Shell munition carrier with no settings of its own; its XML is an empty munition-shell element
 * placed before any content from the caller.
 */
package allanix.controller.carrier;

import allanix.datatype.AgentID;

public class CarrierMunitionShell extends A_CarrierMunition<CarrierMunitionShell> {

	public CarrierMunitionShell(String text, AgentID idMunition) {
		super(text, idMunition);
	}

	@Override
	public String toString() {
		return "CarrierMunitionShell [_idMunition=" + _idMunition + ", _text=" + _text + "]";
	}

	@Override
	public StringBuilder toXML(StringBuilder instream) {
		final StringBuilder stream = new StringBuilder();
		// write out the XML representing the Shell
		stream.append("<munition-shell/>"); stream.append(NEWLINE);
		stream.append(instream);
		// The parent then puts munition-id ahead of this and wraps both in the class tag.
		return super.toXML(stream);
	}
	
}
