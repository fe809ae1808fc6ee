/*
 * Holds a time sensor, whose single setting is a Time value, next to the text and sensor ID from
 * A_CarrierSensor, and renders it as a readable string or an XML fragment.
 */
package allanix.controller.carrier;

import allanix.datatype.AgentID;
import allanix.datatype.Time;
import allanix.support.Assert;

public class CarrierSensorTime
extends A_CarrierSensor<CarrierSensorTime> {

    protected final Time _time;

    public CarrierSensorTime(String text, AgentID idSensor, Time time) {
        super(text, idSensor);
        Assert.nonnull(time);

        _time = time;
    }

    public Time getTime() {
        return _time;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CarrierSensorTime ");
        builder.append("[_time=").append(_time);
        builder.append(", _idSensor=").append(_idSensor);
        builder.append(", _text=").append(_text);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public StringBuilder toXML(StringBuilder instream) {
        StringBuilder stream = new StringBuilder();
        stream.append("<sensor-time>").append(NEWLINE);
        stream.append("<time>").append(NEWLINE);
        stream.append(_time.getValue_()).append(NEWLINE);
        stream.append("</time>").append(NEWLINE);
        // The caller's content is nested after the time element; the whole sensor-time element
        // then goes to super.toXML, and its result is returned.
        stream.append(instream);
        stream.append("</sensor-time>").append(NEWLINE);
        return super.toXML(stream);
    }

}
