package allanix.datatype;

import allanix.support.Support;

import java.text.DecimalFormat;

/**
 * Represents a generic angle. Corresponds to an azimuth when in the +-360º system;
 * corresponds to an orientation when in 0-360º system.
 */
public abstract class A_Angle<_ANGLETYPE_ extends A_Angle<?>> implements I_Unitable<_ANGLETYPE_> {

    /**
     * The normalizeAngle method "normalizes" a given angle into the range [0, 360)
     *    @param angleDegrees
     *    @return normalized angle
     */
    public static double normalizeAngle(double angleDegrees) {
        // Java's % keeps the sign of the dividend, so -30 % 360 is -30 rather than 330; 725 % 360
        // is 5.
        double normalized = angleDegrees % 360.0;
        // A negative remainder is shifted up by 360, so -30 becomes 330 and the stored value lands
        // in the 0-360 system; a tiny negative that rounds to 360.0 becomes 0.
        return normalized >= 0.0 ? normalized : (360.0 + normalized) % 360.0;
    }

    /**
     * Used to format the angle
     */
    private static final DecimalFormat ANGLE_FORMATTER = new DecimalFormat("000");

    /**
     * The angle, in degrees
     */
    private double _angleDegrees;

    /**
     * The constructor sets the angle
     *    @param angle
     */
    public A_Angle(double angle) {
        // Every value goes through setAngle, so an instance built with 400 holds 40 and one built
        // with -90 holds 270.
        setAngle(angle);
    }

    /**
     * The compareTo method compares this object with another
     *    @param angle
     *    @return -1 if this is less than angle; 1 if this is greater than angle; 0 if this equals angle
     */
    @Override
    public int compareTo(_ANGLETYPE_ angle) {
        assert angle != null;
        int result = 0;
        // Ordering is on the normalized degrees, not circular distance: 359 compares greater than
        // 1 although they are 2 degrees apart.
        if (_angleDegrees < angle.getValue_()) {
            result = -1;
        } else if (_angleDegrees > angle.getValue_()) {
            result = 1;
        }
        return result;
    }

    /**
     * The equals method compares this object for equality with another.
     *    @param angle
     *    @return true if this equals angle; false otherwise
     */
    public boolean equals(_ANGLETYPE_ angle) {
        assert angle != null;
        return compareTo(angle) == 0 ? true : false;
    }

    /**
     * Used by formatString to display the whole degrees, zero-padded to 3 digits
     */
    private static final DecimalFormat FORMAT_000 = new DecimalFormat("000");

    /**
     * The formatString method returns the whole-degree angle as a String, zero-padded to 3 digits
     *    @return the whole-degree angle as a String, zero-padded to 3 digits
     */
    public String formatString() {
        // The int cast truncates, so 359.9 shows as "359", whereas getValueFormatted and
        // getValueInt round.
        return FORMAT_000.format((int) _angleDegrees);
    }

    /**
     * The getValue_ method returns a double representing the angle, in degrees
     *    @return a double representing the angle, in degrees
     */
    @Override
    public double getValue_() {
        return _angleDegrees;
    }

    /**
     * The getValueAffineRadians method returns a double representing the angle, in Affine radians.
     * Affine radians measure zero radians as the east-west horizontal and increases CCW--similarly to
     * the way most programming trigonometric functions are implemented.
     *    @return a double representing the angle, in Affine radians
     */
    public double getValueAffineRadians() {
        // Turns the stored degrees into radians measured from east and increasing CCW: 0 gives
        // +π/2, 90 gives 0, 180 gives -π/2.
        return -Math.toRadians(_angleDegrees - 90.0);
    }

    /**
     * The getValueFormatted method returns a formatted String representing the angle, in degrees
     *    @return a formatted String representing the angle, in degrees
     */
    public String getValueFormatted() {
        // DecimalFormat rounds to a whole number (HALF_EVEN by default), so 359.6 shows as "360"
        // and 12.5 as "012".
        return ANGLE_FORMATTER.format(_angleDegrees);
    }

    /**
     * The getValueInt method returns an int representing the angle, in degrees
     *    @return an int representing the angle, in degrees
     */
    public int getValueInt() {
        return Support.round(_angleDegrees);
    }

    /**
     * The getValueRadians method returns a double representing the angle, in radians
     *    @return a double representing the angle, in radians
     */
    public double getValueRadians() {
        return Math.toRadians(_angleDegrees);
    }

    /**
     * The interpolate method transforms the angle to another using interpolation
     *    @param angle2 - the Angle to interpolate to
     *    @param scaler - acts as the interpolation factor
     *    @return the interpolated numerical type instance
     */
    public abstract _ANGLETYPE_ interpolate(_ANGLETYPE_ angle2, Scaler scaler);

    /**
     * The interpolate method transforms this angle to another using interpolation, optionally
     * travelling around the circle in a clockwise fashion.
     *    @param angle2 - the Angle to interpolate to
     *    @param scaler - acts as the interpolation factor
     *    @param isClockwise - true if the travel path from this angle to angle2 should be clockwise
     *    @return the interpolated numerical type instance
     */
    public abstract _ANGLETYPE_ interpolate(_ANGLETYPE_ angle2, Scaler scaler, boolean isClockwise);

    /**
     * The isShortestPathClockwise method returns a boolean indicating whether, if traversing from this angle to
     * angle2 around the circle, the shortest path direction is clockwise (vs. counterclockwise).
     *    @param angle2
     *    @return true if traversing from this angle to angle2 around the circle, the shortest path direction is
     *            clockwise
     */
    public abstract boolean isShortestPathClockwise(_ANGLETYPE_ angle2);

    /**
     * The offset method returns the numeric result of adding an offset to the angle
     *    @param offset
     *    @return the numeric result of adding an offset to the angle
     */
    protected double offset(double offset) {
        return _angleDegrees + offset;
    }

    /**
     * The scale method returns the numeric result of multiplying the angle by a scaler.
     * The value must be between 0.0 and 1.0.
     *    @param scalerValue
     *    @return the result of scaling the angle
     */
    protected double scale(double scalerValue) {
        // The 0.0-1.0 range is checked only when assertions are enabled, and the product is not
        // renormalized.
        assert scalerValue >= 0.0 && scalerValue <= 1.0 : scalerValue;
        return _angleDegrees * scalerValue;
    }

    /**
     * The scale method returns the normalized result of multiplying the angle by a scaler
     *    @param scaler
     *    @return the result of scaling the angle
     */
    protected double scale(Scaler scaler) {
        assert scaler != null;
        // Unlike scale(double), the product is wrapped back into range, so a factor above 1 is
        // allowed: 200 × 2 = 400 becomes 40.
        return A_Angle.normalizeAngle(_angleDegrees * scaler.getValue_());
    }

    /**
     * The setAngle method sets the angle, normalizing if necessary
     *    @param angle
     */
    private void setAngle(double angle) {
        // Normalizing on every write keeps _angleDegrees in the 0-360 system that compareTo and
        // the formatters rely on.
        _angleDegrees = A_Angle.normalizeAngle(angle);
    }
}
