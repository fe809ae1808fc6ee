package allanix.controller.command.misc;

import allanix.controller.CommandManagers;
import allanix.controller.command.A_Command;

/**
 * <p>
 * Title: CommandMiscExit.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public class CommandMiscExit extends A_Command<CommandMiscExit> {
    /////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////

    /**
     * CommandMiscExit.java
     * <p>
     * CommandMiscExit constructor with the basics.
     *
     * @param managers {@link CommandManagers}
     * @param text     {@link String}
     */
    public CommandMiscExit(final CommandManagers managers, final String text) {
        /* Constructor */
        super(managers, text);

        /* Return */
    }

    /**
     * Exit takes no arguments. The command text is kept only for toString.
     */
    @Override
    public void execute() {

        /* Call exit() */
        _architectureManager.exit();

        /* Return */
    }


    /**
     * toString()
     * <p>
     * Returns CommandMiscExit as a String.
     *
     * @return {@link String}
     */
    @Override
    public String toString() {
        // Only the original command text is shown, because exit carries no other data.
        return new StringBuilder("CommandMiscExit")
                .append("[text=").append(this._text)
                .append("]").toString();
    }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
