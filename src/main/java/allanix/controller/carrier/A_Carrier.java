package allanix.controller.carrier;

import allanix.support.Assert;

/**
 * _CARRIER_ is meant to be the concrete subclass itself, as in CarrierActorShip extends
 * A_CarrierActor<CarrierActorShip>.
 */
public abstract class A_Carrier<_CARRIER_ extends A_Carrier<?>> {

	public static final String NEWLINE = System.lineSeparator();
	
	protected final String _text;
	
	public A_Carrier(String text) {
		Assert.nonnullempty(text);
		_text = text;
	}
	
	/**
	 * gets the carrier object
	 * @return the carrier object
	 */
	public _CARRIER_ getCarrier() {
		// This cast is unchecked and holds only while each subclass names itself as _CARRIER_.
		return (_CARRIER_)this;
	}
	
	/**
	 * gets the text associated with a command
	 * @return the text associated with a command
	 */
	public String getCommandText() {
		return _text;
	}
	
	/**
	 * produces an XML representation of the command
	 * @param instream the input (child) XML stream to embed
	 * @return an XML representation of the command
	 */
	public StringBuilder toXML(StringBuilder instream) {
		Assert.nonnull(instream);
		final StringBuilder stream = new StringBuilder();
		// write out the opening tag for the command
		final String classname = getClass().getSimpleName();
		// The outer tag is the runtime simple class name, so renaming a subclass changes its XML.
		stream.append("<"); stream.append(classname);
		stream.append(" text=\""); stream.append(_text); stream.append("\">"); stream.append(NEWLINE);
		// Subclasses build their own body first and pass it here last, so it lands between the
		// class-name tags.
		stream.append(instream);
		// write out the closing tag for the command
		stream.append("</"); stream.append(classname); stream.append(">"); stream.append(NEWLINE);
		return stream;
	}
	
}
