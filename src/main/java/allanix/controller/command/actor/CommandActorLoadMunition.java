/*
 * Loads a munition onto an actor: execute looks up the munition's define command by ID in the
 * munition manager, builds a carrier from it, and hands that carrier to the ArchitectureManager
 * for the actor.
 */
package allanix.controller.command.actor;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.A_Carrier;
import allanix.datatype.AgentID;
import allanix.support.Assert;

public class CommandActorLoadMunition
extends A_CommandActor<CommandActorLoadMunition> {

    protected final AgentID _idMunition;

    public CommandActorLoadMunition(CommandManagers managers, String text, AgentID idActor, AgentID idMunition) {
        super(managers, text, idActor);
        Assert.nonnull(idMunition);

        _idMunition = idMunition;
    }

    @Override
    public void execute() {
        // The munition must already be registered with the munition manager, since its command is
        // what creates the carrier passed on.
        A_Carrier<?> munitionCarrier = _managers.getMunitionManager().getMunition(_idMunition).createCarrier();
        _architectureManager.loadMunition(_idActor, munitionCarrier);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("CommandActorLoadMunition ");
        builder.append("[_idMunition=").append(_idMunition);
        builder.append(", _idActor=").append(_idActor);
        builder.append(", _text=").append(_text);
        builder.append("]");

        return builder.toString();
    }

}
