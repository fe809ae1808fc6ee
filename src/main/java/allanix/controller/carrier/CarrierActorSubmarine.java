/*
 * Submarine actor carrier that adds nothing to A_CarrierActor except its own type parameter, so
 * getCarrier returns it typed and its XML tag reads CarrierActorSubmarine.
 */
package allanix.controller.carrier;

import allanix.datatype.AgentID;

import java.util.List;

public class CarrierActorSubmarine extends A_CarrierActor<CarrierActorSubmarine> {
	
	public CarrierActorSubmarine(String text, AgentID idActor, List<A_CarrierMunition<?>> carrierMunitions) {
		super(text, idActor, carrierMunitions);
	}

	@Override
	public String toString() {
		return "CarrierActorSubmarine [_idActor=" + _idActor + ", _carrierMunitions=" + _carrierMunitions + ", _text="
				+ _text + "]";
	}

}
