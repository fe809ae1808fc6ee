/*
 * Holds an active sonar sensor's power and sensitivity next to the text and sensor ID from
 * A_CarrierSensor, and renders them as a readable string or an XML fragment. Its layout is the
 * radar sensor's without a field of view.
 */
package allanix.controller.carrier;

import allanix.datatype.AgentID;
import allanix.datatype.Power;
import allanix.datatype.Sensitivity;
import allanix.support.Assert;

public class CarrierSensorSonarActive
extends A_CarrierSensor<CarrierSensorSonarActive> {

    protected final Power _power;
    protected final Sensitivity _sensitivity;

    public CarrierSensorSonarActive(String text, AgentID idSensor, Power power, Sensitivity sensitivity) {
        super(text, idSensor);
        // Both values are checked with Assert.nonnull before they are stored, and the fields are
        // final, so the sensor cannot change afterwards.
        Assert.nonnull(power, sensitivity);

        _power = power;
        _sensitivity = sensitivity;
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
        builder.append("CarrierSensorSonarActive ");
        builder.append("[_power=").append(_power).append(", _sensitivity=").append(_sensitivity);
        builder.append(", _idSensor=").append(_idSensor).append(", _text=").append(_text);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public StringBuilder toXML(StringBuilder instream) {
        StringBuilder stream = new StringBuilder();
        stream.append("<sensor-sonar-active>").append(NEWLINE);
        stream.append("<power>").append(NEWLINE);
        stream.append(_power.getValue_()).append(NEWLINE);
        stream.append("</power>").append(NEWLINE);
        stream.append("<sensitivity>").append(NEWLINE);
        stream.append(_sensitivity.getValue_()).append(NEWLINE);
        stream.append("</sensitivity>").append(NEWLINE);
        // The caller's content is nested after power and sensitivity, inside sensor-sonar-active,
        // and the finished element is then handed to super.toXML, whose result is returned.
        stream.append(instream);
        stream.append("</sensor-sonar-active>").append(NEWLINE);
        return super.toXML(stream);
    }

}
