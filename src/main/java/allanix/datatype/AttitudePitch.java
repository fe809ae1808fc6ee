/*
 * Pitch angle in degrees, held as an immutable value. Each constructor routes through setAngle,
 * which folds any input into -180 < angle <= 180, so the constants, sums and differences all come
 * out in that range. add_ and subtract_ combine the raw stored degrees and hand the result to a
 * new instance rather than changing this one.
 */
package allanix.datatype;

public class AttitudePitch extends A_Attitude<AttitudePitch> {
    // constants
    private static final double DEFAULT_PITCH = 0.0D;
    public static final AttitudePitch PITCH_0 = new AttitudePitch(0.0D);
    public static final AttitudePitch PITCH_M10 = new AttitudePitch(-10.0D);
    public static final AttitudePitch PITCH_M20 = new AttitudePitch(-20.0D);
    public static final AttitudePitch PITCH_M30 = new AttitudePitch(-30.0D);
    public static final AttitudePitch PITCH_P10 = new AttitudePitch(10.0D);
    public static final AttitudePitch PITCH_P20 = new AttitudePitch(20.0D);
    public static final AttitudePitch PITCH_P30 = new AttitudePitch(30.0D);

    // constructors
    public AttitudePitch() {
        setAngle(DEFAULT_PITCH);

        // done
        return;
    }

    public AttitudePitch(final double angleDegrees) {
        setAngle(angleDegrees);

        // done
        return;
    }

    @Override
    public AttitudePitch add_(final AttitudePitch pitch) {
        assert pitch != null;

        return new AttitudePitch(_angleDegrees + pitch._angleDegrees);
    }

    @Override
    protected void setAngle(final double angleDegrees) {
        // Java's % keeps the sign of the dividend, so angleWrapped lies in (-360, 360). The
        // branches then move values outside (-180, 180] by a full turn. Example: 270 gives 270 %
        // 180 = 90, minus 180 = -90; exactly 180 stays 180.
        final double angleWrapped = angleDegrees % 360.0D;

        if (angleWrapped > 180.0D) {
            _angleDegrees = (angleWrapped % 180.0D) - 180.0D;
        } else if (angleWrapped <= -180.0D) {
            _angleDegrees = (angleWrapped % 180.0D) + 180.0D;
        } else {
            _angleDegrees = angleWrapped;
        }

        assert (_angleDegrees >= -180.0D) && (_angleDegrees <= 180.0D) : _angleDegrees;

        // done
        return;
    }

    @Override
    public AttitudePitch subtract_(final AttitudePitch pitch) {
        assert pitch != null;

        return new AttitudePitch(_angleDegrees - pitch._angleDegrees);
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append("pitch=").append(_angleDegrees)
            .toString();
    }

}
