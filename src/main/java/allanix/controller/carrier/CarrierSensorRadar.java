/*
 * Holds a radar sensor's field of view, power and sensitivity next to the text and sensor ID kept
 * by A_CarrierSensor, and renders them as a readable string or as an XML fragment. All three
 * values are final and are set once in the constructor.
 */
package allanix.controller.carrier;

import allanix.datatype.AgentID;
import allanix.datatype.FieldOfView;
import allanix.datatype.Power;
import allanix.datatype.Sensitivity;
import allanix.support.Assert;

public class CarrierSensorRadar
extends A_CarrierSensor<CarrierSensorRadar> {

    protected final FieldOfView _fov;
    protected final Power _power;
    protected final Sensitivity _sensitivity;

    public CarrierSensorRadar(String text, AgentID idSensor, FieldOfView fov, Power power, Sensitivity sensitivity) {
        super(text, idSensor);
        // The radar settings are checked with Assert.nonnull after the superclass constructor has
        // already taken the text and sensor ID.
        Assert.nonnull(fov, power, sensitivity);

        _fov = fov;
        _power = power;
        _sensitivity = sensitivity;
    }

    public FieldOfView getFieldOfView() {
        return _fov;
    }

    public Power getPower() {
        return _power;
    }

    public Sensitivity getSensitivity() {
        return _sensitivity;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CarrierSensorRadar ");
        builder.append("[_fov=").append(_fov).append(", _power=").append(_power);
        builder.append(", _sensitivity=").append(_sensitivity).append(", _idSensor=").append(_idSensor);
        builder.append(", _text=").append(_text);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public StringBuilder toXML(StringBuilder instream) {
        StringBuilder stream = new StringBuilder();
        stream.append("<sensor-radar>").append(NEWLINE);
        stream.append("<field-of-view>").append(NEWLINE);
        // Only the limit of the field of view goes into the XML, while toString prints the whole
        // FieldOfView object.
        stream.append(_fov.getLimit().getValue_()).append(NEWLINE);
        stream.append("</field-of-view>").append(NEWLINE);
        stream.append("<power>").append(NEWLINE);
        stream.append(_power.getValue_()).append(NEWLINE);
        stream.append("</power>").append(NEWLINE);
        stream.append("<sensitivity>").append(NEWLINE);
        stream.append(_sensitivity.getValue_()).append(NEWLINE);
        stream.append("</sensitivity>").append(NEWLINE);
        // Whatever the caller passed in is placed after the three settings and before the closing
        // sensor-radar tag, so it nests inside this element.
        stream.append(instream);
        stream.append("</sensor-radar>").append(NEWLINE);
        return super.toXML(stream);
    }

}
