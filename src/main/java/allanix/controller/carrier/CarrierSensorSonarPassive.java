/*
 * Holds a passive sonar sensor, whose only own setting is a sensitivity, next to the text and
 * sensor ID from A_CarrierSensor, and renders it as a readable string or an XML fragment.
 */
package allanix.controller.carrier;

import allanix.datatype.AgentID;
import allanix.datatype.Sensitivity;
import allanix.support.Assert;

public class CarrierSensorSonarPassive
extends A_CarrierSensor<CarrierSensorSonarPassive> {

    protected final Sensitivity _sensitivity;

    public CarrierSensorSonarPassive(String text, AgentID idSensor, Sensitivity sensitivity) {
        super(text, idSensor);
        Assert.nonnull(sensitivity);

        _sensitivity = sensitivity;
    }

    public Sensitivity getSensitivity() {
        return _sensitivity;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CarrierSensorSonarPassive ");
        builder.append("[_sensitivity=").append(_sensitivity);
        builder.append(", _idSensor=").append(_idSensor);
        builder.append(", _text=").append(_text);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public StringBuilder toXML(StringBuilder instream) {
        // A fresh buffer is built on each call, so the caller's instream is read into it and left
        // unchanged; the wrapped result goes through super.toXML.
        StringBuilder stream = new StringBuilder();
        stream.append("<sensor-sonar-passive>").append(NEWLINE);
        stream.append("<sensitivity>").append(NEWLINE);
        stream.append(_sensitivity.getValue_()).append(NEWLINE);
        stream.append("</sensitivity>").append(NEWLINE);
        // Caller content is nested after the sensitivity element and before the closing tag.
        stream.append(instream);
        stream.append("</sensor-sonar-passive>").append(NEWLINE);
        return super.toXML(stream);
    }

}
