/*
 * Sets an actor's vertical position: the Altitude value, checked with Assert.nonnull at
 * construction, goes with the actor ID to the ArchitectureManager's setAltitude when execute runs.
 */
package allanix.controller.command.actor;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;
import allanix.datatype.Altitude;
import allanix.support.Assert;

public class CommandActorSetAltitudeDepth
extends A_CommandActor<CommandActorSetAltitudeDepth> {

    protected final Altitude _altitude;

    public CommandActorSetAltitudeDepth(CommandManagers managers, String text, AgentID idActor, Altitude altitude) {
        super(managers, text, idActor);
        Assert.nonnull(altitude);

        _altitude = altitude;
    }

    @Override
    public void execute() {
        // No lookup happens here; the actor ID and altitude are forwarded unchanged, and running
        // the command again repeats the same call.
        _architectureManager.setAltitude(_idActor, _altitude);
    }

    public Altitude getAltitude() {
        return _altitude;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("CommandActorSetAltitudeDepth ");
        builder.append("[_altitude=").append(_altitude);
        builder.append(", _idActor=").append(_idActor);
        builder.append(", _text=").append(_text);
        builder.append("]");

        return builder.toString();
    }

}
