package allanix.controller.command.maneuver;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;

/**
 * <p>
 * Title: CommandManeuverUndefineManeuver.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public class CommandManeuverUndefineManeuver extends A_CommandManeuver<CommandManeuverDefineManeuver> {
    /////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////

    /**
     * CommandManeuverUndefineManeuver.java
     * <p>
     * CommandManeuverUndefineManeuver constructor with needed fields.
     *
     * @param managers   {@link CommandManagers}
     * @param text       {@link String}
     * @param idManeuver {@link AgentID}
     */
    public CommandManeuverUndefineManeuver(final CommandManagers managers, final String text,
                                           final AgentID idManeuver) {
        /* Constructor */
        super(managers, text, idManeuver);

        /* Return */
    }

    /**
     * Execution has no effect here. The command only carries the maneuver id, which
     * getManeuverID() returns.
     */
    @Override
    public void execute() { return; }

    /**
     * Shows the maneuver id and the original command text, for logging and display.
     */
    @Override
    public String toString() {
        // The label printed here differs from the class name, so search logs for this text.
        return new StringBuilder("CommandManeuversUndefine ")
                .append("[_idManeuver=").append(this._idManeuver)
                .append(", _text=").append(this._text)
                .append("]").toString();
    }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
