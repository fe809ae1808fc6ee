package allanix.datatype;

// intent
//
// For 3D navigational - such as an aircraft, where yaw uses navigational but pitch uses mathematical (+90 is mathematical straight-up for simplicity)
public class CoordinatePolarNavigational3D
    extends CoordinatePolarNavigational {
    // members
    private final AngleMathematical _angleVertical;

    // constructors
    public CoordinatePolarNavigational3D(final AngleNavigational angleHorizontal, final AngleMathematical angleVertical, final Radius length) {
        // Only the horizontal angle reaches the base class, so inherited conversions ignore the
        // vertical angle.
        super(angleHorizontal, length);

        assert angleVertical != null;

        _angleVertical = angleVertical;

        // done
        return;
    }

    // this is a hack to convert polar-navigational 3D to 2D
    public CoordinatePolarNavigational convertTo2D() {
        // Returns this same object, so the vertical angle is still carried.
        return this;
    }

    // accessors
    public AngleNavigational getAngleHorizontal() {
        // This is the same value as getAngle().
        return getAngle();
    }

    public AngleMathematical getAngleVertical() {
        return _angleVertical;
    }

    // override base
    @Override
    public String toString() {
        return new StringBuilder()
            .append("angleHorizontal=").append(getAngle())
            .append(" angleVertical=").append(_angleVertical)
            .append(" radius=").append(getRadius())
            .toString();
    }
}
