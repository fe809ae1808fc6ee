/*
 * Holds a non-negative distance in nautical miles, set only from the constructors through a
 * private setter that asserts the value. ZERO is one shared zero instance, and the arithmetic
 * methods return new objects.
 */
package allanix.datatype;

public class DistanceNauticalMiles implements I_Unitable<DistanceNauticalMiles> {
    public static final DistanceNauticalMiles ZERO = new DistanceNauticalMiles(0.0);

    private double _distance;

    public DistanceNauticalMiles() {
        setValue(0.0);
    }

    public DistanceNauticalMiles(double distance) {
        setValue(distance);
    }

    public DistanceNauticalMiles(Radius radius) {
        assert radius != null;
        // Takes the radius value as nautical miles directly, with no conversion. A negative radius
        // fails the setter's assertion.
        setValue(radius.getValue_());
    }

    public DistanceNauticalMiles add_(DistanceNauticalMiles distance) {
        assert distance != null;
        return new DistanceNauticalMiles(_distance+distance._distance);
    }

    public int compareTo(DistanceNauticalMiles distance) {
        assert distance != null;
        int result = 0;
        // Returns -1, 0 or +1: 1.0 against 0.5 gives +1.
        if        ( _distance < distance._distance ) {
            result = -1;
        } else if ( _distance > distance._distance ) {
            result = +1;
        }
        return result;
    }

    public double getValue_() {
        return _distance;
    }

    private void setValue(double distance) {
        assert distance >= 0.0 : distance;
        _distance = distance;
    }

    public DistanceNauticalMiles subtract_(DistanceNauticalMiles distance) {
        assert distance != null;
        final double result = _distance - distance._distance;
        // A difference below zero, such as 1.0 minus 2.0, fails the assertion in setValue when
        // assertions are enabled.
        return new DistanceNauticalMiles(result);
    }

    public String toString() {
        return new StringBuilder()
                   .append("distance=").append(_distance)
                   .toString();
    }
}
