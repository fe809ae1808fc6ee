package allanix.controller.command.munition;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.A_Carrier;
import allanix.controller.carrier.CarrierMunitionTorpedo;
import allanix.controller.command.sensor.A_CommandSensor;
import allanix.datatype.AgentID;
import allanix.datatype.Time;
import allanix.support.Assert;

/**
 * <p>
 * Title: CommandMunitionDefineTorpedo.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public class CommandMunitionDefineTorpedo extends A_CommandMunition<CommandMunitionDefineTorpedo> {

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
    protected final Time _time;

    /////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////

    /**
     * CommandMunitionDefineTorpedo.java
     * <p>
     * CommandMunitionDefineTorpedo constructor with used fields.
     *
     * @param managers
     * @param text
     * @param idMunition
     * @param idSensor
     * @param idFuze
     * @param time
     */
    public CommandMunitionDefineTorpedo(final CommandManagers managers, final String text, final AgentID idMunition,
            final AgentID idSensor, final AgentID idFuze, final Time time) {
        /* Construct */
        super(managers, text, idMunition);

        /* Preconditions */
        Assert.nonnull(idSensor, idFuze, time);

        /* Set variables */
        _idSensor = idSensor;
        // The sensor id, fuze id and time are checked non-null together before any field is
        // assigned.
        _idFuze = idFuze;
        _time = time;

        /* Return */
    }

    /**
     * The sensor is resolved first and then the fuze, by id at call time, so both must already be
     * defined. A null lookup result throws NullPointerException at its createCarrier call, and no
     * torpedo is built. Each call yields new sensor and fuze carriers.
     */
    @Override
    public CarrierMunitionTorpedo createCarrier() {
        /* Get sensor */
        final A_CommandSensor<?> sensorCommand = _managers.getSensorManager().getSensor(_idSensor);

        /* Get the sensor carrier */
        final A_Carrier<?> sensorCarrier = sensorCommand.createCarrier();

        /* Get the fuze from manager */
        final A_CommandSensor<?> fuzeCommand = _managers.getSensorManager().getSensor(_idFuze);

        /* Get the command carrier */
        final A_Carrier<?> fuzeCarrier = fuzeCommand.createCarrier();

        /* Return */
        return new CarrierMunitionTorpedo(_text, _idMunition, sensorCarrier, fuzeCarrier, _time);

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
     * getSensorID()
     * <p>
     * Returns the {@link AgentID} for the Sensor.
     *
     * @return {@link AgentID}
     */
    public AgentID getSensorID() {
        /* Return */
        return _idSensor;
    }

    /**
     * getTime()
     * <p>
     * Returns the time scheduled.
     *
     * @return {@link Time}
     */
    public Time getTime() { /* Return */ return this._time; }

    /**
     * toString()
     * <p>
     * Returns the Torpedo as a {@link String}.
     *
     * @return {@link String}
     */
    @Override
    public String toString() {

        /* Chain */
        return new StringBuilder("CommandMunitionDefineTorpedo ").append("[_idSensor=").append(_idSensor)
                .append(", _idFuze=").append(_idFuze).append(", _time=").append(_time).append(", _idMunition=")
                .append(_idMunition).append(", _text=").append(_text).append("]").toString();
    }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
