package allanix.datatype;

import allanix.support.I_XMLable;

/**
 * Holds a latitude and longitude in final fields. Every operation shown here returns a new
 * coordinate rather than changing this one.
 */
public class CoordinateWorld implements I_Unitable<CoordinateWorld>, I_XMLable {
    public static final CoordinateWorld NOMINAL =
        new CoordinateWorld(Latitude.NOMINAL, Longitude.NOMINAL);

    public static final CoordinateWorld KSFF =
        new CoordinateWorld(new Latitude(49, 39, 32.0), new Longitude(117, 25, 30.0));

    /**
     * The four KSFF_ points lie 10 arc minutes north, east, south and west of KSFF. East and west
     * change the longitude, and the smaller longitude is east.
     */
    public static final CoordinateWorld KSFF_N =
        new CoordinateWorld(new Latitude(49, 49, 32.0), new Longitude(117, 25, 30.0));

    public static final CoordinateWorld KSFF_E =
        new CoordinateWorld(new Latitude(49, 39, 32.0), new Longitude(117, 15, 30.0));

    public static final CoordinateWorld KSFF_S =
        new CoordinateWorld(new Latitude(49, 29, 32.0), new Longitude(117, 25, 30.0));

    public static final CoordinateWorld KSFF_W =
        new CoordinateWorld(new Latitude(49, 39, 32.0), new Longitude(117, 35, 30.0));

    private final Latitude _latitude;
    private final Longitude _longitude;

    // you can't call this unless you know both the latitude, and the longitude...
    public CoordinateWorld(Latitude latitude, Longitude longitude) {
        // These null checks, and the ones below, run only when assertions are enabled.
        assert latitude != null;
        assert longitude != null;
        _latitude = latitude;
        _longitude = longitude;
    }

    public CoordinateWorld add_(CoordinateWorld coordinate) {
        assert coordinate != null;
        return new CoordinateWorld(_latitude.add_(coordinate.getLatitude()), _longitude.add_(coordinate.getLongitude()));
    }

    /**
     * Return the bearing from this position, to another.
     * Uses a flat-earth approximation in degree space.
     */
    public CoordinatePolarNavigational calculateBearing(CoordinateWorld coordinate) {
        assert coordinate != null;
        // Deltas are this minus the argument, in decimal degrees. A degree of latitude and a
        // degree of longitude count equally.
        final double deltaLatitude = _latitude.getDecimalEncoding() - coordinate.getLatitude().getDecimalEncoding();
        final double deltaLongitude = _longitude.getDecimalEncoding() - coordinate.getLongitude().getDecimalEncoding();

        // Convert from Mathematics angle to Navigation bearing.
        final double angleDegrees = 360.0 - Math.toDegrees(Math.atan2(deltaLatitude, deltaLongitude));
        // When the two points coincide, atan2(0, 0) gives 0, so angleDegrees is 360 and the distance
        // below is 0.
        final AngleNavigational angle = new AngleMathematical(angleDegrees).convertToAngleNavigational();

        // Straight-line distance in degrees...
        final Radius distance = new Radius(Math.sqrt(deltaLatitude*deltaLatitude + deltaLongitude*deltaLongitude));

        // ...from which a polar coordinate may be made.
        return new CoordinatePolarNavigational(angle, distance);
    }

    public int compareTo(CoordinateWorld coordinate) {
        assert coordinate != null;
        return 0;
    }

    /**
     * Return the coordinate expressed in absolute degrees.
     */
    public CoordinateCartesianAbsolute convertToCoordinateCartesianAbsolute() {
        // x is longitude and y is latitude, both in degrees. resolveBearing reads them back in the
        // same order.
        final double x = _longitude.getDecimalEncoding();
        final double y = _latitude.getDecimalEncoding();
        return new CoordinateCartesianAbsolute(x, y);
    }

    public CoordinateWorld3D convertToCoordinateWorld3D() {
        // The result always has Altitude.ZERO.
        return new CoordinateWorld3D(this, Altitude.ZERO);
    }

    public StringBuilder dump() {
        final StringBuilder stream = new StringBuilder();
        // Longitude is written first and negated, so the output reads longitude,latitude.
        stream.append(-_longitude.getDecimalEncoding());
        stream.append(",");
        stream.append(_latitude.getDecimalEncoding());
        return stream;
    }

    public Latitude getLatitude() {
        return _latitude;
    }

    public Longitude getLongitude() {
        return _longitude;
    }

    public double getValue_() {
        return 0.0;
    }

    /**
     * Returns a coordinate which is located a ways east/north, etc of the current coordinate.
     * Also known as a translation.
     */
    public CoordinateWorld offset(CoordinateCartesianAbsolute offset) {
        assert offset != null;
        // At 101.333 feet per arc second, a 3600 ft offset is about 35.53 seconds, or 0.00987
        // degrees.
        final int SECONDS_PER_DEGREE = 3600;
        final double FEET_PER_SECOND = 101.333;

        // Longitude decreases going east, so the x offset is subtracted; latitude increases going north.
        // A second of longitude spans the cosine of the latitude times a second of latitude.
        final double encodingX = _longitude.getDecimalEncoding() - ( ( offset.getX() / ( FEET_PER_SECOND * Math.cos(Math.toRadians(_latitude.getDecimalEncoding())) ) ) / SECONDS_PER_DEGREE );
        final double encodingY = _latitude .getDecimalEncoding() + ( ( offset.getY() / FEET_PER_SECOND ) / SECONDS_PER_DEGREE );

        final Longitude offsetLongitude = new Longitude(encodingX);
        final Latitude offsetLatitude = new Latitude(encodingY);
        return new CoordinateWorld(offsetLatitude, offsetLongitude);
    }

    /** Return this position, if moved by a bearing. */
    public CoordinateWorld resolveBearing(CoordinatePolarNavigational bearing ) {
        assert bearing != null;

        // Project the reciprocal bearing from this position in degree space.
        final CoordinateCartesianAbsolute origin = convertToCoordinateCartesianAbsolute();
        // The bearing is reciprocated before it is projected. Its radius is taken in degrees,
        // because the origin is in degrees.
        final CoordinateCartesianAbsolute target = bearing.reciprocate().convertToCartesian(origin);
        final Latitude latitude = new Latitude(target.getY());
        final Longitude longitude = new Longitude(target.getX());
        return new CoordinateWorld(latitude, longitude);
    }

    public CoordinateWorld subtract_(CoordinateWorld coordinate) {
        assert coordinate != null;
        return new CoordinateWorld(_latitude.subtract_(coordinate.getLatitude()), _longitude.subtract_(coordinate.getLongitude()));
    }

    public String toString() {
        return new StringBuilder()
                   .append("latitude=").append(_latitude)
                   .append(" longitude=").append(_longitude)
                   .toString();
    }

    public StringBuilder toXML_(StringBuilder... instream) {
        final StringBuilder stream = new StringBuilder();
        // Latitude is written before longitude, each as its own XML inside the coordinate-world
        // element.
        stream.append("<coordinate-world>");
        stream.append(I_XMLable.NEWLINE);
        stream.append(_latitude.toXML_());
        stream.append(_longitude.toXML_());
        stream.append("</coordinate-world>");
        stream.append(I_XMLable.NEWLINE);
        return stream;
    }
}
