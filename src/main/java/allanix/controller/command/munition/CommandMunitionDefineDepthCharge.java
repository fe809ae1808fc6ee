package allanix.controller.command.munition;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.A_Carrier;
import allanix.controller.carrier.CarrierMunitionDepthCharge;
import allanix.controller.command.sensor.A_CommandSensor;
import allanix.datatype.AgentID;
import allanix.support.Assert;

/**
 * <p>
 * Title: CommandMunitionDefineDepthCharge.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public class CommandMunitionDefineDepthCharge extends A_CommandMunition<CommandMunitionDefineDepthCharge> {

    /////////////////////////////////////////////////////////////////////////////
    // Fields
    /////////////////////////////////////////////////////////////////////////////

    protected final AgentID _idFuze;

    /////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////

    /**
     * CommandMunitionDefineDepthCharge.java
     * <p>
     * CommandMunitionDefineDepthCharge constructor with used fields.
     *
     * @param managers
     * @param text
     * @param idMunition
     * @param idFuze
     */
    public CommandMunitionDefineDepthCharge(final CommandManagers managers, final String text,
            final AgentID idMunition, final AgentID idFuze) {
        /* Construct */
        super(managers, text, idMunition);

        /* Preconditions */
        Assert.nonnull(idFuze);

        /* Set variables */
        _idFuze = idFuze;

        /* Return */
    }

    /**
     * The fuze is looked up by id when the carrier is made, not when the command is built. The
     * fuze must be defined before this runs, and a redefined fuze affects later carriers. If the
     * lookup returns null, the createCarrier call throws NullPointerException.
     */
    @Override
    public CarrierMunitionDepthCharge createCarrier() {

        /* Get the fuze from manager */
        final A_CommandSensor<?> fuzeCommand = _managers.getSensorManager().getSensor(_idFuze);

        /* Get the command carrier */
        final A_Carrier<?> fuzeCarrier = fuzeCommand.createCarrier();

        /* Return */
        return new CarrierMunitionDepthCharge(_text, _idMunition, fuzeCarrier);
    }

    /**
     * getFuzeID()
     * <p>
     * Returns the {@link AgentID} for the Fuze.
     *
     * @return {@link AgentID}
     */
    public AgentID getFuzeID() {
        /* Return */
        return _idFuze;

    }

    /**
     * toString()
     * <p>
     * Returns the DepthCharge as a {@link String}.
     *
     * @return {@link String}
     */
    @Override
    public String toString() {

        /* Chain */
        return new StringBuilder("CommandMunitionDefineDepthCharge ").append("[_idFuze=").append(_idFuze)
                .append(", _idMunition=").append(_idMunition).append(", _text=").append(_text).append("]").toString();
    }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
