/*
 * Holds a course in degrees, which setAngle keeps from 0 inclusive to 360 exclusive. All three
 * constructors go through setAngle. add_, subtract_, reciprocate and pseudoclone build a new
 * Course from a raw sum or difference, so their results wrap instead of leaving the circle.
 */
package allanix.datatype;

import allanix.support.Assert;

import java.text.DecimalFormat;

public class Course extends A_Attitude<Course> {
    public static final Course ZERO = new Course(0.0);

    public static final Course COURSE_000 = new Course(0.0);
    public static final Course COURSE_030 = new Course(30.0);
    public static final Course COURSE_060 = new Course(60.0);
    public static final Course COURSE_090 = new Course(90.0);
    public static final Course COURSE_120 = new Course(120.0);
    public static final Course COURSE_150 = new Course(150.0);
    public static final Course COURSE_180 = new Course(180.0);
    public static final Course COURSE_210 = new Course(210.0);
    public static final Course COURSE_240 = new Course(240.0);
    public static final Course COURSE_270 = new Course(270.0);
    public static final Course COURSE_300 = new Course(300.0);
    public static final Course COURSE_330 = new Course(330.0);
    private static final double DEFAULT_COURSE = 0.0;
    /**
     * The pattern has no fraction digits, so format rounds to a whole number padded to three
     * digits: 5.0 gives 005, and 359.6 gives 360.
     */
    private static final DecimalFormat FORMAT = new DecimalFormat("000");

    public Course() {
        setAngle(DEFAULT_COURSE);
    }

    public Course(AngleNavigational angle) {
        Assert.nonnull(angle);
        setAngle(angle.getValue_());
    }

    public Course(double angleDegrees) {
        setAngle(angleDegrees);
    }

    public Course add_(Course course) {
        assert course != null;
        // The raw sum may pass 360 and is wrapped by the constructor: 350 plus 30 gives 380,
        // stored as 20.
        return new Course(_angleDegrees+course._angleDegrees);
    }

    public String format() {
        return FORMAT.format(_angleDegrees);
    }

    public Course pseudoclone() {
        return add_(ZERO);
    }

    public Course reciprocate() {
        // Adding 180 and wrapping turns 270 into 90, and 90 into 270.
        return add_(COURSE_180);
    }

    protected void setAngle(double angleDegrees) {
        // Java's % keeps the sign of the dividend. -30 stays -30 here and becomes 330 once 360 is
        // added, and 725 gives 5. A tiny negative rounds to 360.0 when added, so % 360 makes it 0.
        double angleWrapped = angleDegrees % 360.0;
        if(angleWrapped<0.0) {
            _angleDegrees = (angleWrapped + 360.0) % 360.0;
        } else {
            _angleDegrees = angleWrapped;
        }
        // A NaN or infinite input leaves NaN here, which fails this assertion when assertions are
        // enabled.
        assert _angleDegrees>=0.0 && _angleDegrees<360.0 : _angleDegrees;
    }

    public Course subtract_(Course course) {
        assert course != null;
        // The raw difference may go below zero and is wrapped by the constructor: 10 minus 30
        // gives -20, which setAngle stores as 340.
        return new Course(_angleDegrees-course._angleDegrees);
    }

    public String toString() {
        return new StringBuilder()
                   .append("course=").append(_angleDegrees).toString();
    }
}
