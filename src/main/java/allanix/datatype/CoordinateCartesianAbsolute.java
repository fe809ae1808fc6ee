package allanix.datatype;

// intent
//
// This is a cartesian coordinate relative to arbitrary origin
// -> initially, [0,0] in upper left corner
// -> but just like with polar-mathematical coordinate, the position of origin doesn't matter. you can consider [460,460] as origin. or the X origin could be where Y=380. doesn't matter
// as long as you stay consistent w/a particular origin for the use case.
//
// This is great for working w/things like sprites, i.e. image data - where you position it using [top-left],[width,height]. But
// it gets confusing when scope increases and/or complexity/dimensions increase.
public class CoordinateCartesianAbsolute
    extends A_CoordinateCartesian<CoordinateCartesianAbsolute> {
    // constants
    public static final CoordinateCartesianAbsolute DEFAULT_ORIGIN = new CoordinateCartesianAbsolute(0.0D, 0.0D);

    /**
     * This uses the top-left origin convention, so y grows downward.
     */
    public CoordinateCartesianAbsolute(final double x, final double y) {
        super(x, y);

        // done
        return;
    }

    @Override
    public CoordinateCartesianAbsolute add_(final A_CoordinateCartesian<?> coordinate) {
        // The base arithmetic already yields the absolute type, so no conversion is needed here,
        // unlike in the relative class.
        return add(coordinate);
    }

    @Override
    public CoordinateCartesianAbsolute calculateDistanceVector(final CoordinateCartesianAbsolute coordinate) {
        return calculateDistanceVectorAbsolute(coordinate);
    }

    @Override
    public CoordinateCartesianAbsolute calculateMidpoint(final CoordinateCartesianAbsolute coordinate) {
        return calculateMidpointAbsolute(coordinate);
    }

    /**
     * This coordinate is treated as the center of the size area. Center (100,100) with size 40x20
     * and an inner point of (5,5) gives (85,95).
     */
    public CoordinateCartesianAbsolute convertToCoordinateAbsolute(final CoordinateCartesianRelative coordinateRelative, final Size size) {
        assert coordinateRelative != null;
        assert size != null;

        final CoordinateCartesianAbsolute coordinateWithinSize = size.convertToCoordinateAbsolute(coordinateRelative);
        final double x = _x - size.getWidthHalf() + coordinateWithinSize.getX();
        final double y = _y - size.getHeightHalf() + coordinateWithinSize.getY();

        return new CoordinateCartesianAbsolute(x, y);
    }

    // this is a hack
    public CoordinateCartesianRelative convertToRelative() {
        // Only the type changes; x and y are copied as they are.
        return new CoordinateCartesianRelative(_x, _y);
    }

    @Override
    public CoordinateCartesianAbsolute getDefaultOrigin() {
        return DEFAULT_ORIGIN;
    }

    @Override
    public CoordinateCartesianAbsolute subtract_(final A_CoordinateCartesian<?> coordinate) {
        return subtract(coordinate);
    }
}
