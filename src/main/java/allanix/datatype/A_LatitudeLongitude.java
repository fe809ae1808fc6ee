package allanix.datatype;

import allanix.support.I_XMLable;
import allanix.support.Support;

import java.text.DecimalFormat;

/**
 * static final MINUTES_PER_DEGREE
 * static final SECONDS_PER_MINUTE
 * final _degrees (int)
 * final _minutes (int)
 * final _seconds (double)
 * -- constructors
 * -- int compareTo
 * -- String formatString
 * -- double getDecimalEncoding
 * -- int getDegrees
 * -- int getMinutes
 * -- double getMinutesAndSeconds
 * -- double getSeconds
 * -- int getSecondsInt
 * -- double getSecondsTenth
 * -- double getValue_
 * Implements I_XMLable and I_Unitable
 */
public abstract class A_LatitudeLongitude<_SUBTYPE_ extends A_LatitudeLongitude<?>> implements I_Unitable<_SUBTYPE_>, I_XMLable, I_WorldCoordinatable {

    /**
     * Enumeration: E_Format
     * DECIMAL: ddd.dddd
     * NMEA: dddmm.mm
     */
    public enum E_Format {
        DECIMAL,
        NMEA;
    }

    /**
     * static final: SECONDS_PER_MINUTE=60 (int)
     * static final: MINUTES_PER_DEGREE=60 (int)
     */
    public final static int MINUTES_PER_DEGREE = 60;
    public final static int SECONDS_PER_MINUTE = 60;

    /**
     * Used for formatString() method to display degree/minute/second
     */
    private final static DecimalFormat FORMAT_00 = new DecimalFormat("00");
    private final static DecimalFormat FORMAT_000 = new DecimalFormat("000");
    private final static DecimalFormat FORMAT_00_0 = new DecimalFormat("00.0");

    /**
     * The _degrees. _minutes, and _seconds (final)
     */
    protected final int _degrees;
    protected final int _minutes;
    protected final double _seconds;

    /**
     * The decimal encoding constructor (degrees and fractional degrees)
     *    @param encoding
     */
    public A_LatitudeLongitude(double encoding) {
        this(encoding, E_Format.DECIMAL);
    }

    /**
     * The encoding constructor (decimal degrees, or NMEA degrees, minutes, and fractional minutes)
     *    @param encoding
     *    @param format - the encoding format: NMEA or DECIMAL
     */
    public A_LatitudeLongitude(double encoding, E_Format format) {
        // Slight negative rounding residue is tolerated; the hemisphere is carried separately as
        // 'N' or 'W', not by sign.
        assert encoding >= -0.001 : encoding;
        assert format != null;

        if (format == E_Format.DECIMAL) {
            // The cast truncates: 12.755 gives 12 degrees.
            _degrees = (int) encoding;

            double fraction = encoding - _degrees;

            // 0.755 × 60 = 45.3, so 45 minutes.
            _minutes = (int) (fraction * MINUTES_PER_DEGREE);

            double fractionSeconds = (fraction * MINUTES_PER_DEGREE) - _minutes;

            // 0.3 × 60 = 18, so 12.755 becomes 12°45'18" (up to floating residue such as
            // 17.999…).
            _seconds = fractionSeconds * SECONDS_PER_MINUTE;
        } else if (format == E_Format.NMEA) {
            // NMEA dddmm.mm: 12345.5 gives 123 degrees, 45 minutes, and 0.5 × 60 = 30 seconds.
            _degrees = (int) (encoding / 100);
            _minutes = (int) (encoding) - _degrees * 100;
            _seconds = (encoding - (int) encoding) * SECONDS_PER_MINUTE;
        } else {
            assert false : format;
            // Java requires every final field to be assigned on every path, so this branch fills
            // them with sentinels.
            _degrees = Integer.MAX_VALUE;
            _minutes = Integer.MAX_VALUE;
            _seconds = Double.MAX_VALUE;
        }
    }

    /**
     * The constructor requires values for degrees, minutes, and seconds
     *    @param degrees - the degrees (0-90 for latitude; 0-180 for longitude)
     *    @param minutes - the minutes (0-60)
     *    @param seconds - the seconds (0-60)
     *    @param degreesModulo - 90 for latitude; 180 for longitude
     */
    public A_LatitudeLongitude(int degrees, int minutes, double seconds, int degreesModulo) {
        assert degreesModulo == 90 || degreesModulo == 180 : degreesModulo;
        assert degrees >= 0 : degrees;
        assert minutes >= 0 : minutes;
        assert seconds >= 0.0 : seconds;

        // Seconds of 60 carry into the minutes and minutes of 60 into the degrees: 49°60' is 50°.
        // Degrees up to degreesModulo stay, so the pole and 180° keep their value; more wrap.
        int minutesCarried = minutes + (int) (seconds / SECONDS_PER_MINUTE);
        int degreesCarried = degrees + minutesCarried / MINUTES_PER_DEGREE;
        _degrees = degreesCarried > degreesModulo ? degreesCarried % degreesModulo : degreesCarried;
        _minutes = minutesCarried % MINUTES_PER_DEGREE;
        _seconds = seconds % SECONDS_PER_MINUTE;
    }

    /**
     * The compareTo method compares this object with another.
     */
    @Override
    public int compareTo(_SUBTYPE_ coordinate) {
        assert coordinate != null;

        int result = 0;
        // Comparing through the decimal encoding orders by total angle, not component by
        // component.
        double value = getDecimalEncoding() - coordinate.getDecimalEncoding();

        if (value < 0) {
            result = -1;
        } else if (value > 0) {
            result = 1;
        }

        return result;
    }

    /**
     * The distributeRandomly method creates an instance of a latitude or longitude using a randomizer.
     * Assumes variance is positive only.
     *    @param center
     *    @param variance
     *    @return a randomly generated coordinate (based on center)
     */
    public abstract _SUBTYPE_ distributeRandomly(_SUBTYPE_ center, double variance);

    /**
     * The encodeAsDecimal method converts a degrees/minutes/seconds triplet to decimal degrees.
     * Negative seconds are treated as zero.
     */
    private double encodeAsDecimal(int degrees, int minutes, double seconds) {
        assert degrees >= 0 : degrees;
        assert minutes >= 0 : minutes;

        // Negative seconds count as zero.
        double secondsClamped = seconds < 0.0 ? 0.0 : seconds;

        // Example: 12, 45, 18 gives 12 + 0.75 + 0.005 = 12.755.
        return degrees + minutes / (double) MINUTES_PER_DEGREE +
               secondsClamped / (MINUTES_PER_DEGREE * SECONDS_PER_MINUTE);
    }

    /**
     * The formatString method returns a formatted degrees-minutes-seconds String.
     * Note: the '_' is used as the separator when padded
     *    @param zeroPadded - true if zero padding is to be used. False if no padding,
     *                        but does have decimal point for seconds.
     *    @param hemisphere - 'N' or 'W'
     */
    public String formatString(boolean zeroPadded, char hemisphere) {
        assert hemisphere == 'N' || hemisphere == 'W' : hemisphere;

        // Seconds that round to 60.0 carry into the minutes, and minutes that reach 60 into the
        // degrees: 38' 59.99" reads 39' 0.0".
        double seconds = Support.roundTenth(_seconds);
        int minutes = _minutes + (int) (seconds / SECONDS_PER_MINUTE);
        int degrees = _degrees + minutes / MINUTES_PER_DEGREE;
        seconds %= SECONDS_PER_MINUTE;
        minutes %= MINUTES_PER_DEGREE;

        if (zeroPadded) {
            // Padded output looks like 012°_45'_18.0"_N.
            return FORMAT_000.format(degrees) + "°_" + FORMAT_00.format(minutes) + "'_" +
                   FORMAT_00_0.format(seconds) + "\"_" + hemisphere;
        }
        return degrees + "° " + minutes + "' " + seconds + "\" " + hemisphere;
    }

    /**
     * The getDecimalEncoding method returns the component as a decimal
     *    @return the component as a decimal
     */
    public double getDecimalEncoding() {
        return encodeAsDecimal(_degrees, _minutes, _seconds);
    }

    /**
     * The getDegrees method returns the _degrees component
     *    @return the _degrees component
     */
    public int getDegrees() { return _degrees; }

    /**
     * The getMinutes method returns the _minutes component
     *    @return the _minutes component
     */
    public int getMinutes() { return _minutes; }

    /**
     * The getMinutesAndSeconds method returns the _minutes and _seconds as a decimal
     *    @return the _minutes and _seconds, as a decimal
     */
    public double getMinutesAndSeconds() {
        return _minutes + _seconds / SECONDS_PER_MINUTE;
    }

    /**
     * The getSeconds method returns the _seconds component
     *    @return the _seconds component
     */
    public double getSeconds() { return _seconds; }

    /**
     * The getSecondsInt method returns the _seconds component
     *    @return the _seconds component, as an int
     */
    public int getSecondsInt() { return (int) _seconds; }

    /**
     * The getSecondsTenth method returns the _seconds component to tenths precision, modulo 60
     *    @return the _seconds component, to tenths precision, modulo 60
     */
    public double getSecondsTenth() {
        // Rounded seconds of 60 wrap to 0 here; formatString and toXML_ carry them.
        return Support.roundTenth(_seconds) % SECONDS_PER_MINUTE;
    }

    /**
     * Interface Implementations
     */

    /**
     * The getValue_ method returns the numeric value of the type
     *    @return the numeric value of the type
     */
    @Override
    public double getValue_() {
        return getDecimalEncoding();
    }

    /**
     * The round method rounds off the latitude/longitude to the closest increment of the interpolation step:
     * -- Degrees if step is degrees
     * -- Minutes if step is minutes
     * -- Seconds if step is seconds
     *    @param step
     *    @return the rounded latitude/longitude
     */
    public abstract _SUBTYPE_ round(_SUBTYPE_ step);

    /**
     * The roundDecimalEncoding method rounds off the latitude/longitude for the subclass to the closest increment of the interpolation step:
     * -- Degrees if step is degrees
     * -- Minutes if step is minutes
     * -- Seconds if step is seconds
     *    @param step
     *    @return the rounded latitude/longitude
     */
    protected double roundDecimalEncoding(_SUBTYPE_ step) {
        assert step != null;

        int degreesIn = _degrees;
        int minutesIn = _minutes;
        double secondsIn = _seconds;
        int degreesOut = degreesIn;
        int minutesOut = minutesIn;
        double secondsOut = secondsIn;
        int degreesStep = step.getDegrees();
        int minutesStep = step.getMinutes();
        double secondsStep = step.getSeconds();

        // Exactly one step component must be positive. Checks go in the order degrees, minutes,
        // seconds, and every unit smaller than the step is zeroed.
        if (degreesStep > 0) {
            assert minutesStep == 0 : minutesStep;
            assert secondsStep == 0 : secondsStep;

            // Example: 47 degrees with a 5-degree step gives 47 / 5 = 9.4, so 45 degrees with
            // minutes and seconds cleared.
            degreesOut = Support.round((double) degreesIn / degreesStep) * degreesStep;
            minutesOut = 0;
            secondsOut = 0.0;
        } else if (minutesStep > 0) {
            assert degreesStep == 0 : degreesStep;
            assert secondsStep == 0 : secondsStep;

            // Rounded minutes may reach 60 (58 with a 5-minute step); encodeAsDecimal still adds
            // that as one whole degree.
            minutesOut = Support.round((double) minutesIn / minutesStep) * minutesStep;
            secondsOut = 0.0;
        } else if (secondsStep > 0) {
            assert degreesStep == 0 : degreesStep;
            assert minutesStep == 0 : minutesStep;

            secondsOut = Support.round(secondsIn / secondsStep) * secondsStep;
        } else {
            assert false;
        }

        // Only the decimal value is returned; building the rounded instance is left to the
        // subclass's round.
        return encodeAsDecimal(degreesOut, minutesOut, secondsOut);
    }

    /**
     * The toXML_ method returns a string image suitable for an XML file.
     *    @param instream
     *    @return a string image suitable for an XML file
     */
    @Override
    public StringBuilder toXML_(StringBuilder... instream) {
        StringBuilder stream = new StringBuilder();

        stream.append("<");
        stream.append(this.getClass().getSimpleName().toLowerCase());
        // Seconds are written at tenth precision, so reading the XML back does not restore the
        // full _seconds value. Seconds that round to 60.0 carry, as in formatString.
        int minutes = _minutes + (int) (Support.roundTenth(_seconds) / SECONDS_PER_MINUTE);
        stream.append(" degrees=");
        stream.append("\"");
        stream.append(_degrees + minutes / MINUTES_PER_DEGREE);
        stream.append("\"");
        stream.append(" minutes=");
        stream.append("\"");
        stream.append(minutes % MINUTES_PER_DEGREE);
        stream.append("\"");
        stream.append(" seconds=");
        stream.append("\"");
        stream.append(getSecondsTenth());
        stream.append("\"");
        stream.append("/>");
        stream.append(NEWLINE);

        return stream;
    }
}
