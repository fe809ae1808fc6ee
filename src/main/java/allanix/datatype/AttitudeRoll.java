/*
 * Roll angle in degrees, held as an immutable value, with presets in ten-degree steps plus ±45,
 * ±60 and ±90. Every constructor calls setAngle, so add_ and subtract_ can combine raw stored
 * values freely and rely on the new instance to bring the result back into range.
 */
package allanix.datatype;

public class AttitudeRoll extends A_Attitude<AttitudeRoll> {
    // constants
    private static final double DEFAULT_ROLL = 0.0D; // -180 < degrees <= 180
    public static final AttitudeRoll ROLL_0 = new AttitudeRoll(0.0D);
    public static final AttitudeRoll ROLL_M10 = new AttitudeRoll(-10.0D);
    public static final AttitudeRoll ROLL_M20 = new AttitudeRoll(-20.0D);
    public static final AttitudeRoll ROLL_M30 = new AttitudeRoll(-30.0D);
    public static final AttitudeRoll ROLL_M45 = new AttitudeRoll(-45.0D);
    public static final AttitudeRoll ROLL_M60 = new AttitudeRoll(-60.0D);
    public static final AttitudeRoll ROLL_M90 = new AttitudeRoll(-90.0D);
    public static final AttitudeRoll ROLL_P10 = new AttitudeRoll(10.0D);
    public static final AttitudeRoll ROLL_P20 = new AttitudeRoll(20.0D);
    public static final AttitudeRoll ROLL_P30 = new AttitudeRoll(30.0D);
    public static final AttitudeRoll ROLL_P45 = new AttitudeRoll(45.0D);
    public static final AttitudeRoll ROLL_P60 = new AttitudeRoll(60.0D);
    public static final AttitudeRoll ROLL_P90 = new AttitudeRoll(90.0D);

    // constructors
    public AttitudeRoll() {
        setAngle(DEFAULT_ROLL);

        // done
        return;
    }

    public AttitudeRoll(final double angleDegrees) {
        setAngle(angleDegrees);

        // done
        return;
    }

    @Override
    public AttitudeRoll add_(final AttitudeRoll roll) {
        assert roll != null;

        // Example: 170 + 30 = 200 goes to the constructor and comes back as -160.
        return new AttitudeRoll(_angleDegrees + roll._angleDegrees);
    }

    @Override
    protected void setAngle(final double angleDegrees) {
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
    public AttitudeRoll subtract_(final AttitudeRoll roll) {
        assert roll != null;

        // Example: -170 minus 30 = -200, which is stored as 160.
        return new AttitudeRoll(_angleDegrees - roll._angleDegrees);
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append("roll=").append(_angleDegrees)
            .toString();
    }
}
