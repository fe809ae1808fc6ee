/*
 * Tells the ArchitectureManager to deploy a munition from an actor, named by actor ID and munition
 * ID, with no aiming angles; CommandActorDeployMunitionShell is the variant that also passes
 * azimuth and elevation.
 */
package allanix.controller.command.actor;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;
import allanix.support.Assert;

public class CommandActorDeployMunition
extends A_CommandActor<CommandActorDeployMunition> {

    protected final AgentID _idMunition;

    public CommandActorDeployMunition(CommandManagers managers, String text, AgentID idActor, AgentID idMunition) {
        super(managers, text, idActor);
        Assert.nonnull(idMunition);

        _idMunition = idMunition;
    }

    @Override
    public void execute() {
        // Both IDs are passed straight through; unlike the load and create commands, this one does
        // no lookup in the command managers.
        _architectureManager.deployMunition(_idActor, _idMunition);
    }

    public AgentID getMunitionID() {
        return _idMunition;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("CommandActorDeployMunition ");
        builder.append("[_idMunition=").append(_idMunition);
        builder.append(", _idActor=").append(_idActor);
        builder.append(", _text=").append(_text);
        builder.append("]");

        return builder.toString();
    }

}
