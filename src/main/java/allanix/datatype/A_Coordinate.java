package allanix.datatype;

/**
 * Base class for the A_Coordinate representation
 * Implements I_Unitable
 */
public abstract class A_Coordinate<_SUBTYPE_ extends A_Coordinate<?>> implements I_Unitable<_SUBTYPE_> {

    /**
     * Dummy method: Carries no data
     */
    @Override
    public int compareTo(_SUBTYPE_ coordinate) {
        // Every pair of coordinates compares as equal unless a subclass overrides this.
        return 0;
    }

    /**
     * Dummy method: Carries no data
     */
    @Override
    public double getValue_() {
        return 0.0;
    }

}
