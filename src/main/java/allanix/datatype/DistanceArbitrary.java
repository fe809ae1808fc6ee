/*
 * Holds a distance that a private setter, called only from the constructors, asserts is not
 * negative. add_, subtract_ and convertToDistanceWorld each return a new object.
 */
package allanix.datatype;

public class DistanceArbitrary implements I_Unitable<DistanceArbitrary> {
    private double _distance;

    public DistanceArbitrary() {
        setValue(0.0);
    }

    public DistanceArbitrary(double distance) {
        setValue(distance);
    }

    public DistanceArbitrary(Radius radius) {
        assert radius != null;
        // Copies the radius value unchanged, with no unit conversion.
        setValue(radius.getValue_());
    }

    public DistanceArbitrary add_(DistanceArbitrary distance) {
        assert distance != null;
        return new DistanceArbitrary(_distance+distance._distance);
    }

    public int compareTo(DistanceArbitrary distance) {
        assert distance != null;
        int result = 0;
        // Three-way compare by value, giving -1, 0 or +1; equal distances give 0.
        if        ( _distance < distance._distance ) {
            result = -1;
        } else if ( _distance > distance._distance ) {
            result = +1;
        }
        return result;
    }

    public DistanceWorld convertToDistanceWorld() {
        final double FEET_PER_NAUTICAL_MILE = 6076.12;
        // Divides by feet per nautical mile: 12152.24 gives 2.0, which becomes the DistanceWorld
        // encoding.
        final double encoding = getValue_()/FEET_PER_NAUTICAL_MILE;
        return new DistanceWorld(encoding);
    }

    public double getValue_() {
        return _distance;
    }

    private void setValue(double distance) {
        assert distance >= 0.0 : distance;
        _distance = distance;
    }

    public DistanceArbitrary subtract_(DistanceArbitrary distance) {
        assert distance != null;
        final double result = _distance - distance._distance;
        // setValue asserts the result, so 3.0 minus 5.0 fails there when assertions are enabled.
        return new DistanceArbitrary(result);
    }

    public String toString() {
        return new StringBuilder()
                   .append("distance=").append(_distance)
                   .toString();
    }
}
