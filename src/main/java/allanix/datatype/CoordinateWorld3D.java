package allanix.datatype;

import allanix.support.I_XMLable;

/**
 * Pairs a CoordinateWorld with an altitude in feet. With assertions enabled, every constructor
 * rejects null parts.
 */
public class CoordinateWorld3D implements I_Unitable<CoordinateWorld3D>, I_XMLable {
    private static final double NAUTICAL_MILES_PER_DEGREE = 60.0;
    private static final double FEET_PER_NAUTICAL_MILE = 6076.12;
    /**
     * Equals NAUTICAL_MILES_PER_DEGREE times FEET_PER_NAUTICAL_MILE (60 x 6076.12), so change
     * the three together.
     */
    private static final double FEET_PER_DEGREE_LATITUDE = 364567.2;

    public static final CoordinateWorld3D KSFF =
        new CoordinateWorld3D(CoordinateWorld.KSFF, new Altitude(1957.0));

    public static final CoordinateWorld3D NOMINAL =
        new CoordinateWorld3D(Latitude.NOMINAL, Longitude.NOMINAL, Altitude.ZERO);

    private final Altitude _altitude; // feet
    private final CoordinateWorld _coordinate;

    // you can't call this unless you know both the longitude, and the latitude (and altitude)...
    public CoordinateWorld3D(CoordinateWorld coordinate, Altitude altitude) {
        assert coordinate != null;
        assert altitude != null;
        _coordinate = coordinate;
        _altitude = altitude;
    }

    // you can't call this unless you know both the longitude, and the latitude...
    public CoordinateWorld3D(Latitude latitude, Longitude longitude) {
        assert longitude != null;
        assert latitude != null;
        _coordinate = new CoordinateWorld(latitude, longitude);
        // When no altitude is given, the position is placed at 0.0.
        _altitude = new Altitude(0.0);
    }

    // you can't call this unless you know both the longitude, and the latitude (and altitude)...
    public CoordinateWorld3D(Latitude latitude, Longitude longitude, Altitude altitude) {
        assert longitude != null;
        assert latitude != null;
        assert altitude != null;
        _coordinate = new CoordinateWorld(latitude, longitude);
        _altitude = altitude;
    }

    public CoordinateWorld3D add_(CoordinateWorld3D coordinate) {
        assert coordinate != null;
        assert false : "xxx todo";
        return null;
    }

    /**
     * Return the Azimuth, Elevation, and Slant Range from this Geographic Coordinate, to another.
     * Uses a flat-earth approximation.
     */
    public CoordinatePolarNavigational3D calculateBearing3D(CoordinateWorld3D coordinate) {
        assert coordinate != null;
        double deltaLatitude =  _coordinate.getLatitude() .getDecimalEncoding() - coordinate.getLatitude() .getDecimalEncoding();
        double deltaLongitude = _coordinate.getLongitude().getDecimalEncoding() - coordinate.getLongitude().getDecimalEncoding();
        // Unlike the horizontal deltas, this is the argument minus this, so the elevation is
        // positive when the argument is higher.
        double deltaAltitude = coordinate.getAltitude().getValue_() - _altitude.getValue_();

        // Convert from Mathematics angle to Navigation bearing.
        final double angleDegrees = 360.0 - Math.toDegrees(Math.atan2(deltaLatitude, deltaLongitude));
        final AngleNavigational angleHorizontal = new AngleMathematical(angleDegrees).convertToAngleNavigational();

        // Ground distance in degrees, converted to feet, then combined with the altitude difference.
        final double distanceGroundDegrees = new Radius(Math.sqrt(deltaLatitude*deltaLatitude + deltaLongitude*deltaLongitude)).getValue_();
        // Example: 0.01 degrees of ground distance is about 3646 ft. With 1000 ft of climb, the
        // slant is about 3780 ft, or 0.62 nautical miles, at about 15.3 degrees elevation.
        final double distanceGroundFeet = distanceGroundDegrees * FEET_PER_DEGREE_LATITUDE;
        final double distanceSlantFeet = Math.sqrt(distanceGroundFeet*distanceGroundFeet + deltaAltitude*deltaAltitude);
        final double distanceSlantNauticalMiles = distanceSlantFeet / FEET_PER_NAUTICAL_MILE;
        // The slant range is in nautical miles, while CoordinateWorld.calculateBearing returns its
        // distance in degrees.
        final Radius distanceSlant = new Radius(distanceSlantNauticalMiles);

        // Elevation Angle, up from horizontal plane. Up is plus, down is minus, -90 to +90 degrees
        final AngleMathematical angleVertical = new AngleMathematical(Math.toDegrees(Math.atan2(deltaAltitude, distanceGroundFeet)));

        // Make the coordinate from the measured parameters.
        return new CoordinatePolarNavigational3D(angleHorizontal, angleVertical, distanceSlant);
    }

    public int compareTo(CoordinateWorld3D coordinate) {
        assert coordinate != null;
        return 0;
    }

    public CoordinateAnchor convertToCoordinateAnchor() {
        return new CoordinateAnchor(this);
    }

    public Altitude getAltitude() {
        return _altitude;
    }

    public CoordinateWorld getCoordinateWorld() {
        return _coordinate;
    }

    public Latitude getLatitude() {
        return _coordinate.getLatitude();
    }

    public Longitude getLongitude() {
        return _coordinate.getLongitude();
    }

    public double getValue_() {
        return 0.0;
    }

    /**
     * Return a new coordinate, moved in the direction of an offset, from the current coordinate
     */
    public CoordinateWorld3D offset(CoordinateCartesianAbsolute offset) {
        assert offset != null;
        // Only the horizontal position moves, and the altitude is carried over unchanged.
        final CoordinateWorld positionOffset = _coordinate.offset(offset);
        return new CoordinateWorld3D(positionOffset, _altitude);
    }

    public CoordinateWorld3D pseudoclone() {
        // Each part is rebuilt through add_ with the nominal or zero value, so the result is a new
        // instance rather than this one.
        final Latitude  newLatitude   = _coordinate.getLatitude().add_(Latitude.NOMINAL);
        final Longitude newLongitude  = _coordinate.getLongitude().add_(Longitude.NOMINAL);
        final Altitude  newAltitude   = _altitude.add_(Altitude.ZERO);
        return new CoordinateWorld3D(newLatitude, newLongitude, newAltitude);
    }

    /**
     * Return a copy of the current position, moved in a direction defined by a 3D Polar Navigational Coordinate
     */
    public CoordinateWorld3D resolveBearing(AngleNavigational azimuth, AngleMathematical elevation, Radius radius) {
        assert azimuth != null;
        assert elevation != null;
        assert radius != null;
        CoordinateWorld coordinate = null;
        Altitude altitude = null;
        assert false : "xxx todo";
        return new CoordinateWorld3D(coordinate, altitude);
    }

    /**
     * Return a copy of the current position, moved in a direction defined by a 2D Polar Navigational Coordinate
     */
    public CoordinateWorld3D resolveBearing(AngleNavigational azimuth, Radius radius) {
        assert azimuth != null;
        assert radius != null;
        // The radius is passed straight to CoordinateWorld.resolveBearing, so it is in degrees.
        // The altitude is kept.
        final CoordinateWorld coordinate = _coordinate.resolveBearing(new CoordinatePolarNavigational(azimuth, radius));
        return new CoordinateWorld3D(coordinate, _altitude);
    }

    public CoordinateWorld3D subtract_(CoordinateWorld3D coordinate) {
        assert coordinate != null;
        assert false : "xxx todo";
        return null;
    }

    public String toString() {
        return new StringBuilder()
                   .append("coordinate=").append(_coordinate)
                   .append(" altitude=").append(_altitude)
                   .toString();
    }

    public StringBuilder toXML_(StringBuilder... instream) {
        final StringBuilder stream = new StringBuilder();
        stream.append("<coordinate-world-3d>");
        stream.append(I_XMLable.NEWLINE);
        // The coordinate element comes first, then the altitude, both wrapped in
        // coordinate-world-3d.
        stream.append(_coordinate.toXML_());
        stream.append(_altitude.toXML_());
        stream.append("</coordinate-world-3d>");
        stream.append(I_XMLable.NEWLINE);
        return stream;
    }
}
