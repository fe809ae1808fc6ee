/*
 * Cartesian point meant to be read with its origin at the center. All arithmetic reuses the base
 * class's absolute-typed operations and re-wraps the result through convertToRelative, which
 * copies x and y unchanged. convertToAbsolute likewise only changes the type, not the origin.
 */
package allanix.datatype;

// intent
//
// This is a cartesian coordinate relative to arbitrary origin.
// -> initially, [0,0] in center
public class CoordinateCartesianRelative
    extends A_CoordinateCartesian<CoordinateCartesianRelative> {
    // constants
    private static final CoordinateCartesianRelative DEFAULT_ORIGIN = new CoordinateCartesianRelative(0.0D, 0.0D);

    public CoordinateCartesianRelative(final double x, final double y) {
        super(x, y);

        // done
        return;
    }

    public CoordinateCartesianRelative(final Scaler x, final Scaler y) {
        // Scaler inputs are remapped before storage, so x and y hold the remapped values rather
        // than the raw scaler values.
        super(x.remapToNegativePositive(), y.remapToNegativePositive());

        // done
        return;
    }

    @Override
    public CoordinateCartesianRelative add_(final A_CoordinateCartesian<?> coordinate) {
        return add(coordinate).convertToRelative();
    }

    @Override
    public CoordinateCartesianRelative calculateDistanceVector(final CoordinateCartesianRelative coordinate) {
        return calculateDistanceVectorAbsolute(coordinate).convertToRelative();
    }

    @Override
    public CoordinateCartesianRelative calculateMidpoint(final CoordinateCartesianRelative coordinate) {
        return calculateMidpointAbsolute(coordinate).convertToRelative();
    }

    // this is a hack
    public CoordinateCartesianAbsolute convertToAbsolute() {
        return new CoordinateCartesianAbsolute(_x, _y);
    }

    @Override
    public CoordinateCartesianRelative getDefaultOrigin() {
        // Returns one shared (0,0) instance.
        return DEFAULT_ORIGIN;
    }

    @Override
    public CoordinateCartesianRelative subtract_(final A_CoordinateCartesian<?> coordinate) {
        return subtract(coordinate).convertToRelative();
    }
}
