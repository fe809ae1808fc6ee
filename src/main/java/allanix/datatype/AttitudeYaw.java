/*
 * Yaw angle in degrees, kept in -180 < angle <= 180 by setAngle, which every constructor calls.
 * The arithmetic methods (add_, subtract_, negate, reciprocate) build new instances from the raw
 * stored degrees and let that wrapping bring the result back into range. The range tests
 * isPlusMinus90 and isPlusMinusDelta rely on the inherited compareTo against the shared constants.
 */
package allanix.datatype;

public class AttitudeYaw extends A_Attitude<AttitudeYaw> {
    // constants
    public static final AttitudeYaw YAW_0 = new AttitudeYaw(0.0D);
    public static final AttitudeYaw YAW_P30 = new AttitudeYaw(30.0D);
    public static final AttitudeYaw YAW_P60 = new AttitudeYaw(60.0D);
    public static final AttitudeYaw YAW_P90 = new AttitudeYaw(90.0D);
    public static final AttitudeYaw YAW_P120 = new AttitudeYaw(120.0D);
    public static final AttitudeYaw YAW_P150 = new AttitudeYaw(150.0D);
    public static final AttitudeYaw YAW_180 = new AttitudeYaw(180.0D);
    public static final AttitudeYaw YAW_M150 = new AttitudeYaw(-150.0D);
    public static final AttitudeYaw YAW_M120 = new AttitudeYaw(-120.0D);
    public static final AttitudeYaw YAW_M90 = new AttitudeYaw(-90.0D);
    public static final AttitudeYaw YAW_M60 = new AttitudeYaw(-60.0D);
    public static final AttitudeYaw YAW_M30 = new AttitudeYaw(-30.0D);
    // intent
    //
    // For yaw, the natural boundaries are 0<degrees<=360. But for simplicity and consistency
    // with the pitch/roll (and navigation & physics 2D), we map negative degrees. So the boundaries are
    // -180<degrees<=180. See setAngle() for details
    private static final double DEFAULT_YAW = 0.0D;

    public AttitudeYaw() {
        setAngle(DEFAULT_YAW);

        // done
        return;
    }

    public AttitudeYaw(final double angleDegrees) {
        setAngle(angleDegrees);

        // done
        return;
    }

    @Override
    public AttitudeYaw add_(final AttitudeYaw yaw) {
        assert yaw != null;

        return new AttitudeYaw(_angleDegrees + yaw._angleDegrees);
    }

    /**
     * Passes the stored signed degrees to AngleNavigational as they are.
     */
    public AngleNavigational convertToAngleNavigational() {
        return new AngleNavigational(_angleDegrees);
    }

    public boolean isPlusMinus90() {
        boolean isPlusMinus90 = false;

        // Both bounds are inclusive, so exactly -90 and +90 count as within.
        if ((compareTo(YAW_M90) >= 0) && (compareTo(YAW_P90) <= 0)) {
            isPlusMinus90 = true;
        }

        return isPlusMinus90;
    }

    public boolean isPlusMinusDelta(final AttitudeYaw deltaAngle) {
        assert deltaAngle != null;
        // The delta must compare above zero, and its negation sets the lower bound. For example, a
        // delta of 30 accepts yaws from -30 through 30 inclusive.
        assert deltaAngle.compareTo(YAW_0) > 0 : deltaAngle;

        boolean isWithinDelta = false;

        if ((compareTo(deltaAngle.negate()) >= 0) && (compareTo(deltaAngle) <= 0)) {
            isWithinDelta = true;
        }

        return isWithinDelta;

    }

    public AttitudeYaw negate() {
        return new AttitudeYaw(-_angleDegrees);
    }

    public AttitudeYaw reciprocate() {
        // Adding 180 gives the opposite heading and relies on setAngle to wrap: 30 becomes 210,
        // stored as -150, and -30 becomes 150.
        return add_(YAW_180);
    }

    @Override
    protected void setAngle(final double angleDegrees) {
        final double angleWrapped = angleDegrees % 360.0D;

        // Same fold as the other attitude types: 350 wraps to 350 % 180 - 180 = -10, and 540
        // reduces to 180, which is kept as is.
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
    public AttitudeYaw subtract_(final AttitudeYaw yaw) {
        assert yaw != null;

        return new AttitudeYaw(_angleDegrees - yaw._angleDegrees);
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append("yaw=").append(_angleDegrees)
            .toString();
    }

}
