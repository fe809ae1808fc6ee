package allanix.datatype;

public class CoordinatePolarNavigational
    extends A_CoordinatePolar<CoordinatePolarNavigational, AngleNavigational> {
    // constructors
    public CoordinatePolarNavigational(final AngleNavigational angle, final Radius length) {
        super(angle, length);

        // done
        return;
    }

    // override base
    @Override
    public CoordinatePolarNavigational add_(final CoordinatePolarNavigational value) {
        // Angles and radii are combined separately. This is not the vector sum of two polar
        // positions.
        final AngleNavigational angle = getAngle().add_(value.getAngle());
        final Radius radius = getRadius().add_(value.getRadius());

        return new CoordinatePolarNavigational(angle, radius);
    }

    @Override
    public CoordinateCartesianAbsolute convertToCartesian(final CoordinateCartesianAbsolute origin) {
        assert origin != null;

        // Converts to a mathematical angle first, then uses the same flipped-y formula as
        // CoordinatePolarMathematical.
        final double angleRadians = getAngle().convertToAngleMathematical().getValueRadians();
        final double x = (Math.cos(angleRadians) * getRadius().getValue_()) + origin.getX();
        //
        // This transform function only exists in 2D here. Otherwise, our 3D coordinates don't work
        //
        // Important
        //
        // Remember that the cartesian coordinate(the northwest part of the quadrant)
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

    public CoordinatePolarMathematical convertToPolarMathematical() {
        return new CoordinatePolarMathematical(getAngle().convertToAngleMathematical(), getRadius());
    }

    @Override
    public CoordinatePolarNavigational reciprocate() {
        // Only the angle is reciprocated; the length is kept.
        return new CoordinatePolarNavigational(getAngle().reciprocate(), getRadius());
    }

    public CoordinatePolarNavigational scale(final Radius radius) {
        assert radius != null;

        return new CoordinatePolarNavigational(getAngle(), getRadius().scale(radius));
    }

    @Override
    public CoordinatePolarNavigational subtract_(final CoordinatePolarNavigational value) {
        // The difference is also taken per component, mirroring add_.
        final AngleNavigational angle = getAngle().subtract_(value.getAngle());
        final Radius radius = getRadius().subtract_(value.getRadius());

        return new CoordinatePolarNavigational(angle, radius);
    }
}
