package allanix.datatype;

public class CoordinatePolarMathematical
    extends A_CoordinatePolar<CoordinatePolarMathematical, AngleMathematical> {
    // constructors
    public CoordinatePolarMathematical(final AngleMathematical angle, final Radius length) {
        super(angle, length);

        // done
        return;
    }

    // override base
    @Override
    public CoordinatePolarMathematical add_(final CoordinatePolarMathematical value) {
        assert false : "todo";
        return null;
    }

    @Override
    public CoordinateCartesianAbsolute convertToCartesian(final CoordinateCartesianAbsolute origin) {
        assert origin != null;

        final double angleRadians = getAngle().getValueRadians();
        // Example: 90 degrees, radius 10, origin (50,50). x is 50 (up to rounding) and y is 40, so
        // positive angles move up the screen.
        final double x = (Math.cos(angleRadians) * getRadius().getValue_()) + origin.getX();
        //
        // Important
        //
        // Remember that the cartesian coordinate (the northwest part of the quadrant)
        // has the origin in the upper left corner (like sprite, image, screen coords, etc). But
        // the polar quadrants have the origin in the lower left corner
        //
        // Also remember: Degrees are defined CLOCKWISE!
        //
        // So we have to negate the y component, which will result in a vertical flip, so Degrees appear clockwise.
        //
        final double y = -((Math.sin(angleRadians) * getRadius().getValue_()) - origin.getY());

        return new CoordinateCartesianAbsolute(x, y);
    }

    // hack.. doesn't mean anything
    public CoordinatePolarNavigational convertToPolarNavigational() {
        return new CoordinatePolarNavigational(getAngle().convertToAngleNavigational(), getRadius());
    }

    @Override
    public CoordinatePolarMathematical reciprocate() {
        // Only the angle changes; the radius is kept.
        return new CoordinatePolarMathematical(getAngle().reciprocate(), getRadius());
    }

    public CoordinatePolarMathematical scale(final Radius radius) {
        assert radius != null;

        // Only the radius is scaled; the direction is kept.
        return new CoordinatePolarMathematical(getAngle(), getRadius().scale(radius));
    }

    @Override
    public CoordinatePolarMathematical subtract_(final CoordinatePolarMathematical value) {
        assert false : "todo";
        return null;
    }
}
