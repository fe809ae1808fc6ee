package allanix.datatype;

import allanix.support.I_XMLable;
import allanix.support.Support;

import java.awt.Point;

/**
 * Base class for the A_CoordinateCartesian rep
 * -- Implements I_XMLable
 * -- _x   (double)
 * -- _y   (double)
 * -- A constructor
 * -- void setX
 * -- void setY
 * -- abstract A_Coordinate calculateDistanceVector
 * -- double calculateDistance
 * -- abstract A_Coordinate calculateMidpoint
 * -- abstract A_Coordinate getDefaultOrigin
 * -- CoordinatePolarMathematical convertToPolarMathematical
 * -- CoordinatePolarNavigational convertToPolarNavigational
 * -- Point convertToPoint
 * -- int getXInt
 * -- int getYInt
 *
 * There are two polar coordinate systems available: mathematical and navigational.
 * Mathematical coordinates start at east and increase CCW,
 * while navigational coordinates start at north and increase CW.
 * Care should be taken with Cartesian coordinates that they are properly adjusted to
 * and from polar coordinates.
 */
public abstract class A_CoordinateCartesian<_SUBTYPE_ extends A_CoordinateCartesian<?>> extends A_Coordinate<A_CoordinateCartesian<?>> implements I_XMLable {

    /**
     * The _x and _y values (double)
     */
    protected double _x;
    protected double _y;

    /**
     * Constructor
     */
    public A_CoordinateCartesian(double x, double y) {
        // Both setters are protected and overridable, and they run here. A subclass override
        // executes before that subclass's own field initializers.
        setX(x);
        setY(y);
    }

    /**
     * The add method returns the result of adding an instance to this one.
     */
    protected CoordinateCartesianAbsolute add(A_CoordinateCartesian<?> coord2) {
        assert coord2 != null;

        // The sum is always a CoordinateCartesianAbsolute, whatever the runtime type of either
        // operand.
        double x = _x + coord2._x;
        double y = _y + coord2._y;

        return new CoordinateCartesianAbsolute(x, y);
    }

    /**
     * The calculateDistance method returns the distance between this point and the point given
     *    @param point2
     *    @return the distance between this point and the point given
     */
    public double calculateDistance(_SUBTYPE_ point2) {
        assert point2 != null;

        // Only the squares of the components are used, so the sign of the subclass's vector does
        // not affect the distance: (3, 4) gives 5.
        _SUBTYPE_ vector = calculateDistanceVector(point2);
        double distanceX = vector.getX();
        double distanceY = vector.getY();

        return Math.sqrt(distanceX * distanceX + distanceY * distanceY);
    }

    /**
     * The calculateDistanceVector method returns an A_CoordinateCartesian vector representing the
     * differences of this point and the point given.
     *    @param point2
     *    @return an A_CoordinateCartesian vector representing the difference
     */
    public abstract _SUBTYPE_ calculateDistanceVector(_SUBTYPE_ point2);

    /**
     * The calculateDistanceVectorAbsolute method is a helper method for subclasses: returns a vector of the absolute
     * distance differences between two points.
     */
    protected CoordinateCartesianAbsolute calculateDistanceVectorAbsolute(A_CoordinateCartesian<?> coord2) {
        assert coord2 != null;

        // Absolute values drop the direction. The result suits distances only, not headings;
        // subtract keeps the sign.
        double distanceX = Math.abs(_x - coord2._x);
        double distanceY = Math.abs(_y - coord2._y);

        return new CoordinateCartesianAbsolute(distanceX, distanceY);
    }

    /**
     * The calculateMidpoint method returns an A_CoordinateCartesian at the midpoint of this point and the point given.
     *    @param point2
     *    @return an A_CoordinateCartesian at the midpoint of this point and the point given
     */
    public abstract _SUBTYPE_ calculateMidpoint(_SUBTYPE_ point2);

    /**
     * The calculateMidpointAbsolute method is a helper method for subclasses: returns the midpoint of two points.
     */
    protected CoordinateCartesianAbsolute calculateMidpointAbsolute(A_CoordinateCartesian<?> coord2) {
        assert coord2 != null;

        // Example: (0, 0) and (4, 2) give (2, 1).
        double midpointX = (_x + coord2._x) / 2.0;
        double midpointY = (_y + coord2._y) / 2.0;

        return new CoordinateCartesianAbsolute(midpointX, midpointY);
    }

    /**
     * The convertToPoint method returns a Java Point from this one.
     *    @return a Java Point from this one
     */
    public Point convertToPoint() {
        return new Point(Support.round(_x), Support.round(_y));
    }

    /**
     * The convertToPolarMathematical method converts to a polar coordinate from the default origin.
     *    @return a CoordinatePolarMathematical that relates this point to the default origin.
     */
    public CoordinatePolarMathematical convertToPolarMathematical() {
        // The origin is chosen by the subclass through getDefaultOrigin.
        return convertToPolarMathematical(getDefaultOrigin());
    }

    /**
     * The convertToPolarMathematical method converts to a polar coordinate from the given origin.
     *    @param origin
     *    @return a CoordinatePolarMathematical object that relates this point to the given origin
     */
    public CoordinatePolarMathematical convertToPolarMathematical(_SUBTYPE_ origin) {
        assert origin != null;

        double dx = _x - origin.getX();
        double dy = _y - origin.getY();

        // atan2 gives degrees in (-180, 180] measured from +x. Example: dx 1, dy 1 gives 45, so
        // 315 is passed in.
        AngleMathematical angle = new AngleMathematical(360.0 - Math.toDegrees(Math.atan2(dy, dx)));
        Radius radius = new Radius(Math.sqrt(dx * dx + dy * dy));

        return new CoordinatePolarMathematical(angle, radius);
    }

    /**
     * The convertToPolarNavigational method converts to a polar coordinate from the default origin.
     *    @return a CoordinatePolarNavigational that relates this point to the default origin.
     */
    public CoordinatePolarNavigational convertToPolarNavigational() {
        return convertToPolarNavigational(getDefaultOrigin());
    }

    /**
     * The convertToPolarNavigational method converts to a polar coordinate from the given origin.
     *    @param origin
     *    @return a CoordinatePolarNavigational object that relates this point to the given origin
     */
    public CoordinatePolarNavigational convertToPolarNavigational(_SUBTYPE_ origin) {
        assert origin != null;

        double dx = _x - origin.getX();
        double dy = _y - origin.getY();

        // Adding 90 shifts the atan2 result: dx 1, dy 0 gives 90, and dx 0, dy -1 gives 0, so
        // angle 0 lies toward negative y.
        AngleNavigational angle = new AngleNavigational(Math.toDegrees(Math.atan2(dy, dx)) + 90.0);
        Radius length = new Radius(Math.sqrt(dx * dx + dy * dy));

        return new CoordinatePolarNavigational(angle, length);
    }

    /**
     * The getDefaultOrigin method returns the default origin for A_CoordinateCartesian instances for this object.
     * All subclasses provide a point applicable to the program ambience.
     *    @return the default origin
     */
    public abstract _SUBTYPE_ getDefaultOrigin();

    /**
     * The getX method returns the _x property.
     *    @return the _x property
     */
    public double getX() { return _x; }

    /**
     * The getXInt method returns the _x property, as an int.
     *    @return the _x property, as an int
     */
    public int getXInt() { return Support.round(_x); }

    /**
     * The getY method returns the _y property.
     *    @return the _y property
     */
    public double getY() { return _y; }

    /**
     * The getYInt method returns the _y property, as an int.
     *    @return the _y property, as an int
     */
    public int getYInt() { return Support.round(_y); }

    /**
     * The setX method sets the _x property.
     */
    protected void setX(double x) { _x = x; }

    /**
     * The setY method sets the _y property.
     */
    protected void setY(double y) { _y = y; }

    /**
     * The subtract method returns the result of subtracting coordinate from the other.
     *    @param coord2
     *    @return the result of subtracting coordinate from the other
     */
    protected CoordinateCartesianAbsolute subtract(A_CoordinateCartesian<?> coord2) {
        assert coord2 != null;

        // Signed difference (this minus coord2), unlike calculateDistanceVectorAbsolute.
        double x = _x - coord2._x;
        double y = _y - coord2._y;

        return new CoordinateCartesianAbsolute(x, y);
    }

    /**
     * The toString method returns a text image of this object.
     */
    @Override
    public String toString() {
        StringBuilder stream = new StringBuilder("x=");

        stream.append(Support.roundTenth(_x));
        stream.append(" y=");
        stream.append(Support.roundTenth(_y));

        return stream.toString();
    }

    /***Interface I_XMLable Implementation***/

    /**
     * The I_XMLable interface method converts this object to an XML String
     *    @param instream optional arg (COLLECTION) to help in the formatting, when needed
     *    @return an XML_format text image of the core information in this object
     */
    @Override
    public StringBuilder toXML_(StringBuilder... instream) {
        StringBuilder stream = new StringBuilder();

        stream.append("<");
        // The element name is the runtime subclass's simple name in lower case, so renaming a
        // subclass changes the XML.
        stream.append(this.getClass().getSimpleName().toLowerCase());
        stream.append(" x=");
        stream.append("\"");
        // Raw doubles are written here, while toString rounds to tenths.
        stream.append(_x);
        stream.append("\"");
        stream.append(" y=");
        stream.append("\"");
        stream.append(_y);
        stream.append("\"");
        stream.append("/>");
        stream.append(NEWLINE);

        return stream;
    }
}
