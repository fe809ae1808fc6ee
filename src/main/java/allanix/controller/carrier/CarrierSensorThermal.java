/*
 * Holds a thermal sensor's field of view and sensitivity next to the text and sensor ID from
 * A_CarrierSensor, and renders them as a readable string or an XML fragment. Its XML layout
 * matches the radar sensor's without the power element.
 */
package allanix.controller.carrier;

import allanix.datatype.AgentID;
import allanix.datatype.FieldOfView;
import allanix.datatype.Sensitivity;
import allanix.support.Assert;

public class CarrierSensorThermal
extends A_CarrierSensor<CarrierSensorThermal> {

    protected final FieldOfView _fov;
    protected final Sensitivity _sensitivity;

    public CarrierSensorThermal(String text, AgentID idSensor, FieldOfView fov, Sensitivity sensitivity) {
        super(text, idSensor);
        // Both values are checked with Assert.nonnull and stored in final fields, so they are
        // fixed for the life of the sensor.
        Assert.nonnull(fov, sensitivity);

        _fov = fov;
        _sensitivity = sensitivity;
    }

    public FieldOfView getFieldOfView() {
        return _fov;
    }

    public Sensitivity getSensitivity() {
        return _sensitivity;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CarrierSensorThermal ");
        builder.append("[_fov=").append(_fov);
        builder.append(", _sensitivity=").append(_sensitivity);
        builder.append(", _idSensor=").append(_idSensor);
        builder.append(", _text=").append(_text);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public StringBuilder toXML(StringBuilder instream) {
        StringBuilder stream = new StringBuilder();
        stream.append("<sensor-thermal>").append(NEWLINE);
        stream.append("<field-of-view>").append(NEWLINE);
        // Only the field of view's limit value is serialized; toString shows the full FieldOfView
        // instead.
        stream.append(_fov.getLimit().getValue_()).append(NEWLINE);
        stream.append("</field-of-view>").append(NEWLINE);
        stream.append("<sensitivity>").append(NEWLINE);
        stream.append(_sensitivity.getValue_()).append(NEWLINE);
        stream.append("</sensitivity>").append(NEWLINE);
        // The caller's content ends up inside sensor-thermal, after the sensitivity element.
        stream.append(instream);
        stream.append("</sensor-thermal>").append(NEWLINE);
        return super.toXML(stream);
    }

}
