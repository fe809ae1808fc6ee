package allanix.datatype;

/**
 * Base class for the A_CoordinatePolar rep
 * Typically contains an angle instance and a radius,
 * where the radius is a Cartesian distance from the origin.
 * _A_SUBTYPE_ _angle
 * Radius _radius
 * -- Constructor
 * -- abstract CoordinateCartesian convertToCartesian
 * -- _A_SUBTYPE_ getAngle
 * -- DistanceNauticalMiles getDistance
 * -- Radius getRadius
 * -- Radius getRadiusNauticalMiles
 * -- abstract _C_SUBTYPE_ reciprocate
 * -- void setAngle
 * -- void setRadius
 */
public abstract class A_CoordinatePolar<_C_SUBTYPE_ extends A_CoordinatePolar<?, ?>, _A_SUBTYPE_ extends A_Angle<?>>
        extends A_Coordinate<_C_SUBTYPE_> {

    /**
     * The default origin for all polar coordinates
     */
    private final static CoordinateCartesianAbsolute DEFAULT_ORIGIN =
            new CoordinateCartesianAbsolute(0.0, 0.0);

    /**
     * The radius (magnitude) property
     */
    private Radius _radius;

    /**
     * The angle property
     */
    private _A_SUBTYPE_ _angle;

    /**
     * The constructor sets the angle and radius
     */
    public A_CoordinatePolar(_A_SUBTYPE_ angle, Radius radius) {
        // Only the radius is null-checked (in setRadius); the angle is stored as given.
        setAngle(angle);
        setRadius(radius);
    }

    /**
     * The convertToCartesian method converts to a cartesian coordinate from the origin (0.0,0.0).
     *    @return a CoordinateCartesian that relates this point to the default origin
     */
    public CoordinateCartesianAbsolute convertToCartesian() {
        // DEFAULT_ORIGIN is one shared static instance at (0.0, 0.0).
        return convertToCartesian(DEFAULT_ORIGIN);
    }

    /**
     * The convertToCartesian method converts this object into a cartesian coordinate object.
     *    @param origin - the relative origin
     *    @return a Cartesian coordinate representation of this object
     */
    public abstract CoordinateCartesianAbsolute convertToCartesian(CoordinateCartesianAbsolute origin);

    /**
     * The getAngle method returns the angle property.
     *    @return the angle property
     */
    public _A_SUBTYPE_ getAngle() {
        return _angle;
    }

    /**
     * The getDistance method returns the radius, as a nautical distance.
     *    @return the radius, as a nautical distance
     */
    public DistanceNauticalMiles getDistance() {
        // The radius number is reused unchanged. Radius 2 gives 2 nautical miles here but 138 from
        // getRadiusNauticalMiles.
        return new DistanceNauticalMiles(_radius.getValue_());
    }

    /**
     * The getRadius method returns the radius property.
     *    @return the radius value
     */
    public Radius getRadius() {
        return _radius;
    }

    /**
     * The getRadiusNauticalMiles method returns the radius value multiplied by 69.
     *    @return the radius value multiplied by 69
     */
    public Radius getRadiusNauticalMiles() {
        // Example: radius 2.0 gives 138.0.
        return new Radius(_radius.getValue_() * 69.0);
    }

    /**
     * The reciprocate method returns a CoordinatePolar that is 180 degrees opposite from this one.
     * The radius is the same.
     *    @return a CoordinatePolar that is 180 degrees from this one
     */
    public abstract _C_SUBTYPE_ reciprocate();

    /**
     * The setAngle method sets the angle property.
     *    @param angle - the angle value
     */
    private void setAngle(_A_SUBTYPE_ angle) {
        _angle = angle;
    }

    /**
     * The setRadius method sets the radius property.
     *    @param radius - the radius value
     */
    private void setRadius(Radius radius) {
        assert radius != null;

        _radius = radius;
    }

    /**
     * The toString method returns the string format of this object, for debugging purposes.
     *    @return the string format of this object, for debugging purposes
     */
    @Override
    public String toString() {
        StringBuilder stream = new StringBuilder("angle=");

        stream.append(_angle);
        stream.append(" radius=");
        // _radius is non-null after construction when assertions are enabled, because setRadius
        // asserts it.
        stream.append(_radius.getValue_());

        return stream.toString();
    }
}
