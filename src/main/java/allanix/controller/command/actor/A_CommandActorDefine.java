/*
 * Base for commands that define an actor type with a list of munition IDs. Executing one registers
 * the command itself in the actor manager under its actor ID, and a subclass's createCarrier later
 * turns it into a carrier holding munition carriers.
 */
package allanix.controller.command.actor;

import allanix.controller.CommandManagerMunition;
import allanix.controller.CommandManagers;
import allanix.controller.carrier.A_CarrierMunition;
import allanix.controller.command.munition.A_CommandMunition;
import allanix.datatype.AgentID;
import allanix.support.Assert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class A_CommandActorDefine<_ACTOR_ extends A_CommandActorDefine<?>>
extends A_CommandActor<_ACTOR_> {

    protected final List<AgentID> _idMunitions;

    public A_CommandActorDefine(CommandManagers managers, String text, AgentID idActor, List<AgentID> idMunitions) {
        super(managers, text, idActor);
        Assert.nonnull(idMunitions);
        // An unmodifiable view is stored, so changes the caller makes to its own list afterwards
        // still show through.
        _idMunitions = Collections.unmodifiableList(idMunitions);
    }

    /**
     * Looks up each munition ID in the munition manager in list order and asks its command for a
     * carrier; a repeated ID gives a repeated carrier, and an empty list gives an empty result.
     */
    protected List<A_CarrierMunition<?>> buildMunitionCarriers() {
        CommandManagerMunition munitionManager = _managers.getMunitionManager();
        List<A_CarrierMunition<?>> munitionCarriers = new ArrayList<A_CarrierMunition<?>>();
        for (AgentID munitionID : _idMunitions) {
            A_CommandMunition<?> munitionCommand = munitionManager.getMunition(munitionID);
            A_CarrierMunition<?> munitionCarrier = (A_CarrierMunition<?>) munitionCommand.createCarrier();
            munitionCarriers.add(munitionCarrier);
        }
        return munitionCarriers;
    }

    @Override
    public void execute() {
        _managers.getActorManager().addActor(_idActor, this);
    }

    public List<AgentID> getMunitionIDs() {
        return _idMunitions;
    }

}
