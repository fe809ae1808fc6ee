package allanix.controller.command.misc;

import allanix.controller.CommandManagers;
import allanix.controller.command.A_Command;

/**
 * <p>
 * Title: CommandMiscResume.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public class CommandMiscResume extends A_Command<CommandMiscResume> {
    /////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////

    /**
     * CommandMiscResume.java
     * <p>
     * CommandMiscResume constructor with no additional arguments.
     *
     * @param managers
     * @param text
     */
    public CommandMiscResume(final CommandManagers managers, final String text) {
        // Resume adds no fields of its own; the base constructor keeps the managers and the text.
        super(managers, text);

        /* Return */
    }

    /**
     * execute()
     * <p>
     * This command calls _architectureManager.resume()
     */
    @Override
    public void execute() {
        /* Call resume() */
        _architectureManager.resume();
    }

    /**
     * toString()
     * <p>
     * Returns CommandMiscResume as a String.
     *
     * @return {@link String}
     */
    @Override
    public String toString() {

        /* Chain */
        return new StringBuilder("CommandMiscResume ").append("[_text=").append(_text).append("]").toString();
    }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
