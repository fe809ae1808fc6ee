package allanix.controller.command.munition;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.CarrierMunitionShell;
import allanix.datatype.AgentID;

/**
 * <p>
 * Title: CommandMunitionDefineShell.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public class CommandMunitionDefineShell extends A_CommandMunition<CommandMunitionDefineShell> {
    /////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////

    /**
     * CommandMunitionDefineShell.java
     * <p>
     * CommandMunitionDefineShell constructor with needed fields.
     *
     * @param managers
     * @param text
     * @param idMunition
     */
    public CommandMunitionDefineShell(final CommandManagers managers, final String text, final AgentID idMunition) {
        /* Construct */
        super(managers, text, idMunition);

        /* Return */
    }

    /**
     * Each call returns a new carrier built from the text and munition id. A shell needs no sensor
     * or fuze lookup.
     */
    @Override
    public CarrierMunitionShell createCarrier() {

        /* Return the carrier */
        return new CarrierMunitionShell(_text, _idMunition);
    }

    /**
     * toString()
     * <p>
     * Returns the Shell as a String.
     *
     * @return {@link String}
     */
    @Override
    public String toString() {

        /* Chain */
        return new StringBuilder("CommandMunitionDefineShell ").append("[_idMunition=").append(this._idMunition)
                .append(", _text=").append(this._text).append("]").toString();
    }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
