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
public class CommandManeuverUndefineManeuver extends A_CommandManeuver<CommandManeuverUndefineManeuver> {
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
     * Removes the maneuver registered under its id.
     */
    @Override
    public void execute() { _managers.getManeuverManager().removeManeuver(_idManeuver); }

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
