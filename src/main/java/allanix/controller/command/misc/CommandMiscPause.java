package allanix.controller.command.misc;

import allanix.controller.CommandManagers;
import allanix.controller.command.A_Command;

/**
 * <p>
 * Title: CommandMiscPause.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public class CommandMiscPause extends A_Command<CommandMiscPause> {
    /////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////

    /**
     * CommandMiscPause.java
     * <p>
     * CommandMiscPause constructor with no additional fields.
     *
     * @param managers {@link CommandManagers}
     * @param text     {@link String}
     */
    public CommandMiscPause(final CommandManagers managers, final String text) {
        /* Constructor */
        super(managers, text);

        /* Return */
    }

    /**
     * Pause takes no arguments. The command text is kept only for toString.
     */
    @Override
    public void execute() {

        /* Call pause() */
        _architectureManager.pause();

        /* Return */
    }


    /**
     * toString()
     * <p>
     * Returns the CommandMiscPause as a {@link String}.
     *
     * @return {@link String}
     */
    @Override
    public String toString() {
        // Only the original command text is shown, because pause carries no other data.
        return new StringBuilder("CommandMiscPause ")
                .append("[_text=").append(_text)
                .append("]").toString();
    }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
