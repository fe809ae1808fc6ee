package allanix.controller.command.munition;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.A_Carrier;
import allanix.controller.carrier.CarrierMunitionMissile;
import allanix.controller.command.sensor.A_CommandSensor;
import allanix.datatype.AgentID;
import allanix.datatype.DistanceNauticalMiles;
import allanix.support.Assert;

/**
 * <p>
 * Title: CommandMunitionDefineMissile.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public class CommandMunitionDefineMissile extends A_CommandMunition<CommandMunitionDefineMissile> {

    /////////////////////////////////////////////////////////////////////////////
    // Fields
    /////////////////////////////////////////////////////////////////////////////

    protected final AgentID _idSensor;
    /**
     * Like the sensor, this is only an id. It is resolved through the sensor manager when a
     * carrier is created.
     */
    protected final AgentID _idFuze;
    /**
     * Passed unchanged to every carrier this command creates.
     */
    protected final DistanceNauticalMiles _distance;

    /////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////

    /**
     * CommandMunitionDefineMissile.java
     * <p>
     * CommandMunitionDefineMissile constructor with needed fields.
     *
     * @param managers   {@link CommandManagers}
     * @param text       {@link String}
     * @param idMunition {@link AgentID}
     * @param idSensor   {@link AgentID}
     * @param idFuze     {@link AgentID}
     * @param distance   {@link DistanceNauticalMiles}
     */
    public CommandMunitionDefineMissile(final CommandManagers managers, final String text, final AgentID idMunition,
            final AgentID idSensor, final AgentID idFuze, final DistanceNauticalMiles distance) {
        /* Construct */
        super(managers, text, idMunition);

        /* Preconditions */
        Assert.nonnull(idSensor, idFuze, distance);

        /* Set variables */
        _idSensor = idSensor;
        // The sensor id, fuze id and distance are checked non-null together before any field is
        // assigned.
        _idFuze = idFuze;
        _distance = distance;

        /* Return */
    }

    /**
     * The sensor is resolved before the fuze, and both are looked up by id at call time. Either
     * one missing, or returned as null, stops carrier creation before the missile is built. If
     * both ids are the same, that sensor command is asked for two separate carriers.
     */
    @Override
    public CarrierMunitionMissile createCarrier() {

        /* Get sensor */
        final A_CommandSensor<?> sensorCommand = _managers.getSensorManager().getSensor(_idSensor);

        /* Get the sensor carrier */
        final A_Carrier<?> sensorCarrier = sensorCommand.createCarrier();

        /* Get the fuze from manager */
        final A_CommandSensor<?> fuzeCommand = _managers.getSensorManager().getSensor(_idFuze);

        /* Get the command carrier */
        final A_Carrier<?> fuzeCarrier = fuzeCommand.createCarrier();

        /* Return */
        return new CarrierMunitionMissile(_text, _idMunition, sensorCarrier, fuzeCarrier, _distance);
    }

    /**
     * getDistance()
     * <p>
     * This method returns the {@link DistanceNauticalMiles} of this Missile.
     *
     * @return {@link DistanceNauticalMiles}
     */
    public DistanceNauticalMiles getDistance() {
        /* Return */
        return _distance;
    }

    /**
     * getFuzeID()
     * <p>
     * This method returns the {@link AgentID} for the fuze of this missile.
     *
     * @return {@link AgentID}
     */
    public AgentID getFuzeID() {
        /* Return */
        return _idFuze;
    }

    /**
     * getSensorID()
     * <p>
     * This method returns the {@link AgentID} for the sensor of this missile.
     *
     * @return {@link AgentID}
     */
    public AgentID getSensorID() {
        /* Return */
        return _idSensor;
    }

    /**
     * toString()
     * <p>
     * Returns the Missile as a {@link String}.
     *
     * @return {@link String}
     */
    @Override
    public String toString() {

        /* Chain */
        return new StringBuilder("CommandMunitionDefineMissile ").append("[_idSensor=").append(_idSensor)
                .append(", _idFuze=").append(_idFuze).append(", _distance=").append(_distance).append(", _idMunition=")
                .append(_idMunition).append(", _text=").append(_text).append("]").toString();
    }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
