/*
 * Defines a ship actor type: beyond the registration done by its base class, createCarrier
 * produces a ship carrier from the command text, actor ID and munition carriers.
 */
package allanix.controller.command.actor;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.CarrierActorShip;
import allanix.datatype.AgentID;

import java.util.List;

public class CommandActorDefineShip
extends A_CommandActorDefine<CommandActorDefineShip> {

    public CommandActorDefineShip(CommandManagers managers, String text, AgentID idActor, List<AgentID> idMunitions) {
        super(managers, text, idActor, idMunitions);
    }

    @Override
    public CarrierActorShip createCarrier() {
        // Each call builds a new ship carrier and a new munition list, so every created actor gets
        // its own.
        return new CarrierActorShip(_text, _idActor, buildMunitionCarriers());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("CommandActorDefineShip ");
        builder.append("[_idActor=").append(_idActor);
        builder.append(", _idMunitions=").append(_idMunitions);
        builder.append(", _text=").append(_text);
        builder.append("]");

        return builder.toString();
    }

}
