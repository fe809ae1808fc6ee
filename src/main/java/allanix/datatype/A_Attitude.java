package allanix.datatype;

/**
 * Base class for the A_Attitude representation
 * -- abstract void setAngle
 * -- int compareTo
 * -- AngleMathematical getAngleMathematical
 * -- AngleNavigational getAngleNavigational
 * -- double getAngleRadians
 * -- double getValue_
 */
public abstract class A_Attitude<_SUBTYPE_ extends A_Attitude<?>> implements I_Unitable<_SUBTYPE_> {

    /**
     * The angle in degrees
     */
    protected double _angleDegrees;

    /**
     * The compareTo method compares this object with another.
     *    @param attitude
     *    @return 0 if they are equivalent, not just equal
     */
    @Override
    public int compareTo(_SUBTYPE_ attitude) {
        assert attitude != null;

        int result = 0;

        // Compares the raw stored degrees; any wrapping or range limit comes only from the
        // subclass's setAngle.
        if (_angleDegrees < attitude._angleDegrees) {
            result = -1;
        } else if (_angleDegrees > attitude._angleDegrees) {
            result = 1;
        }

        return result;
    }

    /**
     * The getAngleMathematical method returns an angle in Mathematical format.
     * This adjusts the internal angle by subtracting it from 90 degrees.
     *    @return an angle in Mathematical format
     */
    public AngleMathematical getAngleMathematical() {
        // Reflects the value about 45 degrees: 0 gives 90 and 30 gives 60.
        return new AngleMathematical(90.0 - _angleDegrees);
    }

    /**
     * The getAngleNavigational method returns an angle in Navigational format.
     *    @return an angle in Navigational format
     */
    public AngleNavigational getAngleNavigational() {
        // The stored degrees are passed through unchanged, so any normalizing is left to that
        // type.
        return new AngleNavigational(_angleDegrees);
    }

    /**
     * The getAngleRadians method returns the angle in radian format.
     *    @return an Angle in radian format
     */
    public double getAngleRadians() {
        return Math.toRadians(_angleDegrees);
    }

    /**
     * The getValue_ method returns the angle, in degrees (as a double).
     *    @return the angle, in degrees
     */
    @Override
    public double getValue_() {
        return _angleDegrees;
    }

    /**
     * The setAngle method sets the angle, in degrees.
     * It's abstract so that each subclass can adjust the incoming angle.
     *    @param angle
     */
    protected abstract void setAngle(double angle);
}
