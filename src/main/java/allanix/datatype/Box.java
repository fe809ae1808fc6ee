/*
 * Axis-aligned rectangle described by a center and a Size. Both corners are worked out on demand
 * from the half-width and half-height that Size reports, with y growing downward, so the top-left
 * corner has the smaller coordinates. isContained tests a point against those two corners.
 */
package allanix.datatype;

// intent
//
// A rectangular prism (2D), aka a box
public class Box {
    // members
    private final CoordinateCartesianAbsolute _center;
    private final Size _size; // arbitrary size

    public Box(final CoordinateCartesianAbsolute center, final Size size) {
        assert center != null;
        assert size != null;

        _center = center;
        _size = size;

        // done
        return;
    }

    public CoordinateCartesianAbsolute getBoundingBoxBottomRight() {
        final double cornerX = _center.getX() + _size.getWidthHalf();
        final double cornerY = _center.getY() + _size.getHeightHalf();

        return new CoordinateCartesianAbsolute(cornerX, cornerY);
    }

    public CoordinateCartesianAbsolute getBoundingBoxTopLeft() {
        final double cornerX = _center.getX() - _size.getWidthHalf();
        final double cornerY = _center.getY() - _size.getHeightHalf();

        return new CoordinateCartesianAbsolute(cornerX, cornerY);
    }

    public CoordinateCartesianAbsolute getCenter() {
        return _center;
    }

    public Size getSize() {
        return _size;
    }

    public boolean isContained(final CoordinateCartesianAbsolute point) {
        assert point != null;

        boolean isContained = false;

        // Points on an edge count as inside. The bottom-right corner is only built once the point
        // passes the top-left check. Example: center (10,10) with half-sizes 2 and 3 spans (8,7)
        // to (12,13), so (12,7) is contained and (13,10) is not.
        final CoordinateCartesianAbsolute limitTopLeft = getBoundingBoxTopLeft();

        if ((point.getX() >= limitTopLeft.getX())
            && (point.getY() >= limitTopLeft.getY())) {

            final CoordinateCartesianAbsolute limitBottomRight = getBoundingBoxBottomRight();

            isContained = (point.getX() <= limitBottomRight.getX())
                && (point.getY() <= limitBottomRight.getY());
        }

        return isContained;
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append("size=").append(_size)
            .append(" center=").append(_center)
            .toString();
    }
}
