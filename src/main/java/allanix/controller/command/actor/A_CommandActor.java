/*
 * Adds the ID of the targeted actor to the base command; the ID is checked with Assert.nonnull and
 * kept in a final field that subclasses read directly.
 */
package allanix.controller.command.actor;

import allanix.controller.CommandManagers;
import allanix.controller.command.A_Command;
import allanix.datatype.AgentID;
import allanix.support.Assert;

public abstract class A_CommandActor<_ACTOR_ extends A_CommandActor<?>>
extends A_Command<_ACTOR_> {

    protected final AgentID _idActor;

    public A_CommandActor(CommandManagers managers, String text, AgentID idActor) {
        super(managers, text);
        Assert.nonnull(idActor);
        _idActor = idActor;
    }

    public AgentID getIDActor() {
        return _idActor;
    }

}
