/*
 * Defines a submarine actor type: beyond the registration done by its base class, createCarrier
 * produces a submarine carrier from the command text, actor ID and munition carriers.
 */
package allanix.controller.command.actor;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.CarrierActorSubmarine;
import allanix.datatype.AgentID;

import java.util.List;

public class CommandActorDefineSubmarine
extends A_CommandActorDefine<CommandActorDefineSubmarine> {

    public CommandActorDefineSubmarine(CommandManagers managers, String text, AgentID idActor, List<AgentID> idMunitions) {
        super(managers, text, idActor, idMunitions);
    }

    @Override
    public CarrierActorSubmarine createCarrier() {
        // Each call builds a new submarine carrier and a new munition list, so actors created from
        // this definition do not share these objects.
        return new CarrierActorSubmarine(_text, _idActor, buildMunitionCarriers());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("CommandActorDefineSubmarine ");
        builder.append("[_idActor=").append(_idActor);
        builder.append(", _idMunitions=").append(_idMunitions);
        builder.append(", _text=").append(_text);
        builder.append("]");

        return builder.toString();
    }

}
