package allanix.controller.command.munition;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.CarrierMunitionBomb;
import allanix.datatype.AgentID;

/**
 * <p>
 * Title: CommandMunitionDefineBomb.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public class CommandMunitionDefineBomb extends A_CommandMunition<CommandMunitionDefineBomb> {
    /////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////

    /**
     * CommandMunitionDefineBomb.java
     * <p>
     * CommandMunitionDefineBomb constructor with basic fields.
     *
     * @param managers   {@link CommandManagers}
     * @param text       {@link String}
     * @param idMunition {@link AgentID}
     */
    public CommandMunitionDefineBomb(final CommandManagers managers, final String text, final AgentID idMunition) {
        /* Construct */
        super(managers, text, idMunition);

        /* Return */
    }

    /**
     * Each call returns a new carrier built from the text and munition id. A bomb needs no sensor
     * or fuze lookup.
     */
    @Override
    public CarrierMunitionBomb createCarrier() {

        /* Return the carrier */
        return new CarrierMunitionBomb(_text, _idMunition);
    }

    /**
     * toString()
     * <p>
     * Returns the bomb as a {@link String}.
     *
     * @return {@link String}
     */
    @Override
    public String toString() {
        // Shows the munition id and the original command text, for logging and display.
        return new StringBuilder("CommandMunitionDefineBomb ").append("[_idMunition=").append(this._idMunition)
                .append(", _text=").append(this._text).append("]").toString();
    }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
