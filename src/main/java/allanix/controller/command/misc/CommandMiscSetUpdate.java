package allanix.controller.command.misc;

import allanix.controller.CommandManagers;
import allanix.controller.command.A_Command;
import allanix.datatype.Time;
import allanix.support.Assert;

/**
 * <p>
 * Title: CommandMiscSetUpdate.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public class CommandMiscSetUpdate extends A_Command<CommandMiscSetUpdate> {
    /////////////////////////////////////////////////////////////////////////////
    // Fields
    /////////////////////////////////////////////////////////////////////////////

    protected final Time _time;

    /////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////

    /**
     * CommandMiscSetUpdate.java
     * <p>
     * CommandMiscSetUpdate constructor with used fields.
     *
     * @param managers {@link CommandManagers}
     * @param text     {@link String}
     * @param time     {@link Time}
     */
    public CommandMiscSetUpdate(final CommandManagers managers, final String text, final Time time) {
        /* Construct */
        super(managers, text);

        /* Precondition */
        Assert.nonnull(time);

        /* Set variables */
        _time = time;

        /* Return */
    }

    @Override
    public void execute() {

        /* Call setUpdate with our _time */
        _architectureManager.setUpdate(_time);

        /* Return */
        return;
    }

    /**
     * getTime()
     * <p>
     * Gets the used time field.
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
     * Returns a CommandMiscSetUpdateTime to {@link String}.
     *
     * @return {@link String}
     */
    @Override
    public String toString() {

        /* Chain */
        return new StringBuilder("CommandMiscSetUpdateTime ").append("[_time=").append(_time).append(", _text=")
                .append(_text).append("]").toString();
    }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
