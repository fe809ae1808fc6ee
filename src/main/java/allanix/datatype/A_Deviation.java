package allanix.datatype;

/**
 * Base class for the A_Deviation rep
 * A deviation is a double between -1.0 and 1.0, inclusive
 * -- protected static final DEVIATION_MAX
 * -- protected static final DEVIATION_MIN
 */
public abstract class A_Deviation<_SUBTYPE_ extends A_Deviation<_SUBTYPE_>> implements I_Unitable<_SUBTYPE_> {

    /**
     * The _deviation min and max limits
     */
    protected static final double DEVIATION_MIN = -1.0;
    protected static final double DEVIATION_MAX = 1.0;

    /**
     * The _deviation value
     */
    protected double _deviation;

    /**
     * The constructor requires a deviation number.
     *    @param deviation
     */
    public A_Deviation(double deviation) {
        // No clamping happens here. Any range check on -1.0..1.0 is left to the subclass's
        // setValue.
        setValue(deviation);
    }

    /**
     * The constructor (clamped version) requires a deviation number.
     * If clamped, a number outside the min and max limits is clamped to them.
     *    @param deviation
     *    @param isClamped
     */
    public A_Deviation(double deviation, boolean isClamped) {
        // Example with clamping: -1.5 becomes -1.0, 1.2 becomes 1.0, and 0.3 is kept.
        if (isClamped) {
            if (deviation < DEVIATION_MIN) {
                setValue(DEVIATION_MIN);
            } else if (deviation > DEVIATION_MAX) {
                setValue(DEVIATION_MAX);
            } else {
                setValue(deviation);
            }
        } else {
            // setValue is abstract and called from the constructor. The override runs before the
            // subclass's own field initializers.
            setValue(deviation);
        }
    }

    /**
     * The compareTo method compares this object with another.
     */
    @Override
    public int compareTo(_SUBTYPE_ object) {
        assert object != null;

        int result = 0;

        // NaN compares as neither less nor greater, so it yields 0 against any value.
        if (_deviation < object._deviation) {
            result = -1;
        } else if (_deviation > object._deviation) {
            result = 1;
        }

        return result;
    }

    /**
     * The getValue_ method returns the _deviation value.
     */
    @Override
    public double getValue_() {
        return _deviation;
    }

    /**
     * The setValue method sets the value of the data type.
     *    @param deviation
     */
    protected abstract void setValue(double deviation);

    /**
     * The toString method returns a debugging image of this object.
     *    @return a debugging image of this object
     */
    @Override
    public String toString() {
        return new StringBuilder("deviation=").append(_deviation).toString();
    }
}
