package allanix.controller.command.misc;

import allanix.controller.CommandManagers;
import allanix.controller.command.A_Command;
import allanix.datatype.Time;
import allanix.support.Assert;

/**
 * <p>
 * Title: CommandMiscWait.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public class CommandMiscWait extends A_Command<CommandMiscWait> {
    /////////////////////////////////////////////////////////////////////////////
    // Variables
    /////////////////////////////////////////////////////////////////////////////

    /* Time */
    protected final Time _time;

    /////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////

    /**
     * CommandMiscWait.java
     * <p>
     * CommandMiscWait constructor with {@link CommandManagers}, {@link String}
     * text, and {@link Time} time arguments.
     *
     * @param managers
     * @param text
     * @param time
     */
    public CommandMiscWait(final CommandManagers managers, final String text, final Time time) {
        /* Construct */
        super(managers, text);

        /* Preconditions */
        Assert.nonnull(time);

        /* Set variable */
        _time = time;

        /* Return */
    }

    /**
     * execute()
     * <p>
     * Will call wait() using {@link Time}.
     */
    @Override
    public void execute() {
        /* Call wait using time */
        _architectureManager.wait(_time);
    }

    /**
     * getTime()
     * <p>
     * Gets and returns the {@link Time}.
     *
     * @return {@link Time}
     */
    public Time getTime() {
        /* Return */
        return _time;
    }

    /**
     * toString()
     * <p>
     * Returns CommandMiscWait as a String.
     *
     * @return {@link String}
     */
    @Override
    public String toString() {

        /* Chain */
        return new StringBuilder("CommandMiscWait")
                .append("[time=").append(_time).append(" text=").append(_text).append("]").toString();
    }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
