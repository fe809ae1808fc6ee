package allanix.controller.command.actor;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;
import allanix.datatype.Time;
import allanix.support.Assert;

/**
 * <p>
 * Title: CommandActorWait.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public class CommandActorWait extends A_CommandActor<CommandActorWait> {
    /////////////////////////////////////////////////////////////////////////////
    // Variables
    ////////////////////////////////////////////////////////////////////////////

    protected final Time _time;

    /////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////

    /**
     * CommandActorWait.java
     * <p>
     * CommandActorWait constructor with necessary fields.
     *
     * @param managers
     * @param text
     * @param idActor
     * @param time
     */
    public CommandActorWait(final CommandManagers managers, final String text, final AgentID idActor,
            final Time time) {
        /* Constructor */
        super(managers, text, idActor);

        /* Preconditions */
        Assert.nonnull(time);

        /* Set */
        _time = time;

        /* Return */
    }

    /**
     * execute()
     */
    @Override
    public void execute() {
        /* Execute */
        Assert.fail("not implemented");

        this._architectureManager.getAgentManagerActor().getAgent(this._idActor);

        /* Return */
    }

    /**
     * getTime()
     * <p>
     * Returns the used time.
     */
    public Time getTime() { /* Return */ return this._time; }

    /**
     * toString()
     *
     * @return {@link String}
     */
    @Override
    public String toString() {
        /* Return */
        return new StringBuilder("CommandActorWait")
                .append("[time=").append(this._time)
                .append(" text=").append(this._text)
                .append("]").toString();
    }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
