/*
 * Holds what every actor carrier shares: the actor's ID and the munition carriers it holds, and
 * turns them into nested XML. toXML writes an actor-id element, then each munition carrier's own
 * XML inside a munitions element, then the caller's child stream, and passes the result to
 * A_Carrier.toXML, which wraps it in a tag named after the concrete class.
 */
package allanix.controller.carrier;

import allanix.datatype.AgentID;
import allanix.support.Assert;

import java.util.Collections;
import java.util.List;

public abstract class A_CarrierActor<_CARRIER_ extends A_CarrierActor<?>> extends A_Carrier<_CARRIER_> {

	protected final AgentID _idActor;
	protected final List<A_CarrierMunition<?>> _carrierMunitions;
	
	public A_CarrierActor(String text, AgentID idActor, List<A_CarrierMunition<?>> carrierMunitions) {
		super(text);
		Assert.nonnull(idActor, carrierMunitions);
		_idActor = idActor;
		// Read-only view of the caller's list, so later changes the caller makes to that list
		// still show through here.
		_carrierMunitions = Collections.unmodifiableList(carrierMunitions);
	}

	public AgentID getIDActor() {
		return _idActor;
	}

	public List<A_CarrierMunition<?>> getMunitionCarriers() {
		return _carrierMunitions;
	}

	@Override
	public StringBuilder toXML(StringBuilder instream) {
		final StringBuilder stream = new StringBuilder();
		// write out the XML representing the actor id
		stream.append("<actor-id>"); stream.append(NEWLINE);
		stream.append(_idActor.getID()); stream.append(NEWLINE);
		stream.append("</actor-id>"); stream.append(NEWLINE);
		// write out the XML representing the munitions
		stream.append("<munitions>"); stream.append(NEWLINE);
		for (A_CarrierMunition<?> carrierMunition : _carrierMunitions) {
			stream.append(carrierMunition.toXML(new StringBuilder()));
		}
		stream.append("</munitions>"); stream.append(NEWLINE);
		stream.append(instream);
		return super.toXML(stream);
	}
	
}
