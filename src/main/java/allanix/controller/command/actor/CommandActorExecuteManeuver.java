/*
 * Runs a stored maneuver for an actor: it fetches the maneuver's command strings from the maneuver
 * manager, fills in numbered placeholders with the given argument IDs, and feeds each result to a
 * command interpreter.
 */
package allanix.controller.command.actor;

import allanix.cli.CommandInterpreter;
import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;
import allanix.support.Assert;

import java.util.Collections;
import java.util.List;

public class CommandActorExecuteManeuver
extends A_CommandActor<CommandActorExecuteManeuver> {

    protected final AgentID _idManeuver;
    protected final List<AgentID> _idArguments;

    public CommandActorExecuteManeuver(CommandManagers managers, String text, AgentID idActor, AgentID idManeuver, List<AgentID> idArguments) {
        super(managers, text, idActor);
        Assert.nonnull(idManeuver, idArguments);

        _idManeuver = idManeuver;
        // An unmodifiable view of the caller's list is kept; placeholder $n maps to element n-1.
        _idArguments = Collections.unmodifiableList(idArguments);
    }

    /**
     * Evaluates the maneuver's commands in order, with $1, $2, ... replaced by the argument IDs.
     */
    @Override
    public void execute() {
        // One interpreter is created per execution and reused for every command of the maneuver,
        // in the stored order.
        CommandInterpreter interpreter = new CommandInterpreter();
        for (String command : _managers.getManeuverManager().getManeuver(_idManeuver).getCommands()) {
            // From the last argument down, so $1 does not replace the start of $10.
            for (int index = _idArguments.size(); index > 0; index--) {
                // String.replace swaps every occurrence: with arguments [A, B], "move $2 $1"
                // becomes "move B $1" at index 2, then "move B A". Placeholders above the argument
                // count stay as written, and with no arguments the command runs unchanged.
                command = command.replace("$" + index, _idArguments.get(index - 1).getID());
            }
            interpreter.evaluate(command);
        }
    }

    public List<AgentID> getArgumentsID() {
        return _idArguments;
    }

    public AgentID getManeuverID() {
        return _idManeuver;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("CommandActorExecuteManeuver ");
        builder.append("[_idManeuver=").append(_idManeuver);
        builder.append(", _idArguments=").append(_idArguments);
        builder.append(", _idActor=").append(_idActor);
        builder.append(", _text=").append(_text);
        builder.append("]");

        return builder.toString();
    }

}
