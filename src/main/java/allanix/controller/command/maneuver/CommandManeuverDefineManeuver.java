package allanix.controller.command.maneuver;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;
import allanix.support.Assert;

import java.util.Collections;
import java.util.List;

/**
 * <p>
 * Title: CommandManeuverDefineManeuver.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public class CommandManeuverDefineManeuver extends A_CommandManeuver<CommandManeuverDefineManeuver> {
    /////////////////////////////////////////////////////////////////////////////
    // Variables
    /////////////////////////////////////////////////////////////////////////////

    protected final List<String> _commands;

    /////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////

    /**
     * CommandManeuverDefineManeuver.java
     * <p>
     * CommandManeuverDefineManeuver constructor with needed fields.
     *
     * @param managers   {@link CommandManagers}
     * @param text       {@link String}
     * @param idManeuver {@link AgentID}
     * @param commands   {@link List}< {@link String}>
     */
    public CommandManeuverDefineManeuver(final CommandManagers managers, final String text,
                                         final AgentID idManeuver, final List<String> commands) {
        /* Constructor */
        super(managers, text, idManeuver);

        /* Preconditions */
        Assert.nonnull(commands);

        /* Set variables */
        _commands = Collections.unmodifiableList(commands);
        /* Return */
    }

    /**
     * execute()
     * <p>
     * Registers this definition under its maneuver ID.
     */
    @Override
    public void execute() { _managers.getManeuverManager().addManeuver(_idManeuver, this); }

    /**
     * getCommands()
     * <p>
     * Gets the list of commands as a {@link List}{@link String}.
     *
     * @return {@link List}<{@link String}>
     */
    public List<String> getCommands() { return _commands; }

    /**
     * toString()
     * <p>
     * Returns CommandManeuverDefineManeuver as a String.
     *
     * @return {@link String}
     */
    @Override
    public String toString() {
        // The commands print through the read-only view made in the constructor. That view wraps
        // the caller's list rather than copying it, so later changes to that list also show here.
        return new StringBuilder("CommandManeuversDefine ")
                .append("[_commands=").append(this._commands)
                .append(", _idManeuver=").append(this._idManeuver)
                .append(", _text=").append(this._text)
                .append("]").toString();
    }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
