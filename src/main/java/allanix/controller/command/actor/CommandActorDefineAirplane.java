/*
 * Defines an airplane actor type: beyond the registration done by its base class, createCarrier
 * produces an airplane carrier from the command text, actor ID and munition carriers.
 */
package allanix.controller.command.actor;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.CarrierActorAirplane;
import allanix.datatype.AgentID;

import java.util.List;

public class CommandActorDefineAirplane
extends A_CommandActorDefine<CommandActorDefineAirplane> {

    public CommandActorDefineAirplane(CommandManagers managers, String text, AgentID idActor, List<AgentID> idMunitions) {
        super(managers, text, idActor, idMunitions);
    }

    @Override
    public CarrierActorAirplane createCarrier() {
        return new CarrierActorAirplane(_text, _idActor, buildMunitionCarriers());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("CommandActorDefineAirplane ");
        builder.append("[_idActor=").append(_idActor);
        builder.append(", _idMunitions=").append(_idMunitions);
        builder.append(", _text=").append(_text);
        builder.append("]");

        return builder.toString();
    }

}
