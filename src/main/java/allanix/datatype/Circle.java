package allanix.datatype;

import allanix.support.Support;

// intent
//
// A circle (not disc / sphere)
public class Circle {
    // members
    private final CoordinateCartesianAbsolute _center; // reference point
    private Radius _radius;

    public Circle(final CoordinateCartesianAbsolute center, final Radius radius) {
        assert center != null;

        _center = center;

        setRadius(radius);

        // done
        return;
    }

    // intent
    //
    // Returns 2 Coordinates of the line segment that intercepts the circle, which represent the line segment's 2 end-points
    public CoordinateCartesianAbsolute[] calculateLineIntercepts(final Line line) {
        // Intercepts lie on the infinite line through start and end. mu is not limited to [0,1],
        // so points can fall beyond the segment ends.
        assert line != null;

        final double x1 = line.getStart().getX();
        final double y1 = line.getStart().getY();
        final double x2 = line.getEnd().getX();
        final double y2 = line.getEnd().getY();
        final double cx = _center.getX();
        final double cy = _center.getY();

        // solve the quadratic for the parameter mu along the line
        final double dx = x2 - x1;
        final double dy = y2 - y1;
        double a = (dx * dx) + (dy * dy);
        final double b = 2.0D * ((dx * (x1 - cx)) + (dy * (y1 - cy)));
        double c = (cx * cx) + (cy * cy);
        c += (x1 * x1) + (y1 * y1);
        c -= 2.0D * ((cx * x1) + (cy * y1));
        c -= getRadius().getValue_() * getRadius().getValue_();
        // Example: center (0,0), r 5, line (-10,0) to (10,0). Then a=400, b=-400, c=75, and the
        // discriminant is 40000.
        final double bb4ac = (b * b) - (4.0D * a * c);

        // Negative means the line misses the circle. When assertions are disabled, callers get
        // null.
        if (bb4ac < 0.0D) {
            assert false : "no intersection";

            return null;
        }

        // In the example mu is 0.75 and then 0.25, which gives x = 5 and x = -5. A tangent line
        // (discriminant 0) yields the same point twice.
        double mu = (-b + Math.sqrt((b * b) - (4.0D * a * c))) / (2.0D * a);
        // Intercepts are rounded to whole numbers, so they can sit slightly off the exact circle.
        final int ix1 = Support.round(x1 + (mu * (x2 - x1)));
        final int iy1 = Support.round(y1 + (mu * (y2 - y1)));
        mu = (-b - Math.sqrt((b * b) - (4.0D * a * c))) / (2.0D * a);
        final int ix2 = Support.round(x1 + (mu * (x2 - x1)));
        final int iy2 = Support.round(y1 + (mu * (y2 - y1)));

        final CoordinateCartesianAbsolute[] intercepts = new CoordinateCartesianAbsolute[2];
        intercepts[0] = new CoordinateCartesianAbsolute(ix1, iy1);
        intercepts[1] = new CoordinateCartesianAbsolute(ix2, iy2);

        return intercepts;
    }

    public CoordinateCartesianAbsolute getBoundingBoxBottomRight() {
        // This is the square that encloses the circle, using the same top-left origin convention
        // as Box.
        final double cornerX = _center.getX() + _radius.getValue_();
        final double cornerY = _center.getY() + _radius.getValue_();

        return new CoordinateCartesianAbsolute(cornerX, cornerY);
    }

    public CoordinateCartesianAbsolute getBoundingBoxTopLeft() {
        final double cornerX = _center.getX() - _radius.getValue_();
        final double cornerY = _center.getY() - _radius.getValue_();

        return new CoordinateCartesianAbsolute(cornerX, cornerY);
    }

    public CoordinateCartesianAbsolute getCenter() {
        return _center;
    }

    public Radius getRadius() {
        return _radius;
    }

    // intent
    //
    // Returns true if the coordinate is contained (touching the border counts as contained) within the 2D circle
    public boolean isContained(final CoordinateCartesianAbsolute point) {
        assert point != null;

        // determine if the circle contains the point
        return _center.calculateDistance(point) <= _radius.getValue_();
    }

    // Returns true if the coordinate is contained (touching the border counts as contained) within the 2D circle arc
    public boolean isContained(final CoordinateCartesianAbsolute point, final ArcMathematical arc, final boolean isInclusive) {
        assert point != null;

        boolean isContained = _center.calculateDistance(point) <= _radius.getValue_();

        if (isContained) {
            // The angle is measured around this circle's center, not around the global origin.
            final AngleMathematical angle = point.convertToPolarMathematical(_center).getAngle();

            isContained = arc.isContained(angle, isInclusive);
        }

        return isContained;
    }

    private void setRadius(final Radius radius) {
        assert radius != null;

        _radius = radius;

        // done
        return;
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append("radius=").append(_radius)
            .append(" center=").append(_center)
            .toString();
    }
}
