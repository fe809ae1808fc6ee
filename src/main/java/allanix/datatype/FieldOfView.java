package allanix.datatype;

import allanix.support.Assert;

public class FieldOfView {
    private final AngleNavigational _limitHalf; // half-width of the field of view

    /**
     * The limit is a half-width, so the field spans twice that angle, centred on the heading.
     */
    public FieldOfView(AngleNavigational limit) {
        Assert.nonnull(limit);
        _limitHalf = limit;
    }

    public AngleNavigational getLimit() {
        return _limitHalf;
    }

    // Returns true if a bearing lies within the half-width limit on either side of a heading.
    public boolean isInFOV(final AngleNavigational heading, final AngleNavigational bearing) {
        Assert.nonnull(heading, bearing);
        // If add_ and subtract_ wrap into 0 to 360, heading 350 with half-width 20 gives left 330
        // and right 10, so the straddling branch accepts 340 and 5. Both edges count as inside.
        final AngleNavigational offsetLeft  = heading.subtract_(_limitHalf);
        final AngleNavigational offsetRight = heading.add_(_limitHalf);

        // the field of view wraps through zero when the left edge is not below the right edge; equal
        // edges mean the whole circle (half-width 180), or only the heading for a zero half-width
        final boolean isStraddling = _limitHalf.getValue_() > 0 && offsetLeft.compareTo(offsetRight)>=0;
        final boolean isInFOV;
        if ( !isStraddling ) {
            isInFOV = bearing.compareTo(offsetLeft)>=0 && bearing.compareTo(offsetRight)<=0;
        } else {
            isInFOV = bearing.compareTo(offsetLeft)>=0 || bearing.compareTo(offsetRight)<=0;
        }
        return isInFOV;
    }

    public String toString() {
        return new StringBuilder()
                   .append("limit=").append(_limitHalf)
                   .toString();
    }
}
