/*
 * Base for commands: each keeps the command managers and its source text, and subclasses implement
 * execute, optionally overriding createCarrier to build a carrier from their settings.
 */
package allanix.controller.command;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.A_Carrier;
import allanix.simulation.manager.ArchitectureManager;
import allanix.support.Assert;

public abstract class A_Command<_COMMAND_ extends A_Command<?>> {

    protected final ArchitectureManager _architectureManager;
    protected final CommandManagers _managers;
    protected final String _text;

    public A_Command(CommandManagers managers, String text) {
        // The ArchitectureManager instance is fetched once here and used by subclasses through the
        // protected field.
        _architectureManager = ArchitectureManager.getInstance();

        Assert.nonnull(managers);
        Assert.nonnullempty(text);
        _managers = managers;
        _text = text;
    }

    public A_Carrier<?> createCarrier() {
        // Default for commands that define nothing buildable; calling it on one of them throws a
        // RuntimeException naming the class.
        throw new RuntimeException("command of type " + this.getClass().getSimpleName() + " not capable of creating carrier");
    }

    public abstract void execute();

    public String getCommandText() {
        return _text;
    }

    public CommandManagers getManagers() {
        return _managers;
    }

}
