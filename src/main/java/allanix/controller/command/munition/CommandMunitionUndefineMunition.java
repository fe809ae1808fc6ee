package allanix.controller.command.munition;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;

/**
 * <p>
 * Title: CommandMunitionUndefineMunition.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public class CommandMunitionUndefineMunition extends A_CommandMunition<CommandMunitionUndefineMunition> {
    /////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////

    /**
     * CommandMunitionUndefineMunition.java
     * <p>
     * CommandMunitionUndefineMunition constructor with basic fields.
     *
     * @param managers   {@link CommandManagers}
     * @param text       {@link String}
     * @param idMunition {@link AgentID}
     */
    public CommandMunitionUndefineMunition(final CommandManagers managers, final String text,
            final AgentID idMunition) {
        /* Construct */
        super(managers, text, idMunition);

        /* Return */
    }

    /**
     * This replaces the base execute, which registers the munition with the manager. An undefine
     * command therefore removes the id and never adds itself.
     */
    @Override
    public void execute() {

        /* Let manager handle removing */
        _managers.getMunitionManager().removeMunition(_idMunition);

        /* Return */
        return;
    }

    /**
     * toString()
     * <p>
     * Returns the CommandMunitionUndefineMunition as a {@link String}.
     *
     * @return {@link String}
     */
    @Override
    public String toString() {
        // Shows the munition id and the original command text, for logging and display.
        return new StringBuilder("CommandMunitionUndefineMunition ").append("[_idMunition=").append(this._idMunition)
                .append(", _text=").append(this._text).append("]").toString();
    }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
