/*
 * Holds the mutable motion state of one simulated object: a 3D world position, a course, a
 * horizontal speed and a vertical speed. The vertical speed defaults to zero. Setters replace one
 * component at a time, setState takes all four references from another state, and pseudoclone
 * builds a new state from each component's pseudoclone. update moves the position by the distance
 * covered at the horizontal speed over a time delta, along the course. generateLog and toString
 * render the same four components as a comma-separated row and as a labelled string.
 */
package allanix.datatype;

import allanix.support.Assert;

public class
WorldState
{
    private CoordinateWorld3D _position;
    private Course            _course;
    private Groundspeed       _speedHorizontal;
    /**
     * Stays ZERO when the three-argument constructor is used, so getSpeedResultant and generateLog
     * always have a value to read.
     */
    private VerticalSpeed     _speedVertical = VerticalSpeed.ZERO;

    public
    WorldState(final CoordinateWorld3D position, final Course course,
      final Groundspeed speedHorizontal)
    {
        Assert.nonnull(position, course, speedHorizontal);
        _position = position;
        _course = course;
        _speedHorizontal = speedHorizontal;
    }

    public
    WorldState(final CoordinateWorld3D position, final Course course,
      final Groundspeed speedHorizontal, final VerticalSpeed speedVertical)
    {
        Assert.nonnull(position, course, speedHorizontal, speedVertical);
        _position = position;
        _course = course;
        _speedHorizontal = speedHorizontal;
        _speedVertical = speedVertical;
    }

    public StringBuilder
    generateLog(
    )
    {
        StringBuilder stream = new StringBuilder();

        // Writes six comma-separated fields in this fixed order (latitude, longitude, altitude,
        // course, horizontal speed, vertical speed) with no trailing separator or newline.
        // Reordering the appends changes the column layout of every log line.
        stream.append(_position.getLatitude().getDecimalEncoding());
        stream.append(',');
        stream.append(_position.getLongitude().getDecimalEncoding());
        stream.append(',');
        stream.append(_position.getAltitude().getValue_());
        stream.append(',');
        stream.append(_course.getValue_());
        stream.append(',');
        stream.append(_speedHorizontal.getValue_());
        stream.append(',');
        stream.append(_speedVertical.getValue_());

        return stream;
    }

    public Altitude
    getAltitude(
    )
    {
        // Altitude is not stored separately; it is read from the current position, so it changes
        // whenever setPosition, setAltitude or update replaces the position.
        return _position.getAltitude();
    }

    public Course
    getCourse(
    )
    {
        return _course;
    }

    public CoordinateWorld3D
    getPosition(
    )
    {
        return _position;
    }
    
    /**
     * Obtains the horizontal speed component
     * 
     * @return The horizontal speed component
     */
    public Groundspeed
    getSpeedHorizontal(
    )
    {
        return _speedHorizontal;
    }

    public Groundspeed
    getSpeedResultant(
    )
    {
        double speedVertical = _speedVertical.getValue_();
        double speedHorizontal = _speedHorizontal.getValue_();
        // Pythagorean magnitude of the two components, e.g. horizontal 3 and vertical 4 give
        // sqrt(9 + 16) = 5. The result is wrapped as a Groundspeed even though it includes the
        // vertical part.
        double resultant =
          Math.sqrt((speedHorizontal * speedHorizontal)
            + (speedVertical * speedVertical));
        return new Groundspeed(resultant);
    }
    
    /**
     * Obtains the vertical speed component.
     *
     * @return The vertical speed component
     */
    public VerticalSpeed
    getSpeedVertical(
    )
    {
        return _speedVertical;
    }

    public WorldState
    pseudoclone(
    )
    {
        // Builds the copy from each component's pseudoclone rather than reusing this state's
        // references as setState does.
        CoordinateWorld3D clonePosition = _position.pseudoclone();
        Course cloneCourse = _course.pseudoclone();
        Groundspeed cloneGroundspeed = _speedHorizontal.pseudoclone();
        VerticalSpeed cloneVerticalSpeed = _speedVertical.pseudoclone();
        return new WorldState(clonePosition, cloneCourse,
          cloneGroundspeed, cloneVerticalSpeed);
    }

    public void
    setAltitude(
      final Altitude altitude
    )
    {
        Assert.nonnull(altitude);
        // Builds a new coordinate from the old latitude and longitude instead of altering the
        // existing one. A CoordinateWorld3D obtained earlier from getPosition therefore keeps the
        // old altitude.
        _position = new CoordinateWorld3D
          (_position.getLatitude(), _position.getLongitude(), altitude);
    }

    public void
    setCourse(
      final Course course
    )
    {
        Assert.nonnull(course);
        _course = course;
    }

    public void
    setPosition(
      final CoordinateWorld3D position
    )
    {
        Assert.nonnull(position);
        _position = position;
    }
    
    /**
     * Set the horizontal speed component.
     * 
     * @param speed The horizontal speed
     */
    public void
    setSpeedHorizontal(
      final Groundspeed speed
    )
    {
        Assert.nonnull(speed);
        _speedHorizontal = speed;
    }
    
    /**
     * Set the vertical speed component.
     * 
     * @param speed The vertical speed
     */
    public void
    setSpeedVertical(
      final VerticalSpeed speed
    )
    {
        Assert.nonnull(speed);
        _speedVertical = speed;
    }

    public void
    setState(
      final WorldState state
    )
    {
        Assert.nonnull(state);
        // Assigns the other state's component objects directly, so both states refer to the same
        // position, course and speed objects until one of them is given a new value.
        _position = state.getPosition();
        _course = state.getCourse();
        _speedHorizontal = state.getSpeedHorizontal();
        _speedVertical = state.getSpeedVertical();
    }

    @Override
    public String
    toString(
    )
    {
        return
          new StringBuilder()
          .append("WorldStateDescriptor[")
          .append("position=")
          .append(_position)
          .append(" course=")
          .append(_course)
          .append(" speedHorizontal=")
          .append(_speedHorizontal)
          .append(" speedVertical=")
          .append(_speedVertical)
          .append("]")
          .toString();
    }

    /**
     * Updates the position of the WorldState based on the passed Time object.
     */
    public void
    update(
      final Time timeDelta
    )
    {
        Assert.nonnull(timeDelta);

        // Only the course and the horizontal speed drive the move. The distance covered in
        // timeDelta becomes the radius that resolveBearing projects from the old position along
        // the course's navigational angle.
        AngleNavigational     azimuth = _course.getAngleNavigational();
        DistanceArbitrary     distanceDelta =
          _speedHorizontal.calculateDistance(timeDelta);
        Radius                radius = new Radius(distanceDelta.getValue_());
        CoordinateWorld3D     positionOld = this.getPosition();
        CoordinateWorld3D     positionNew =
            positionOld.resolveBearing(azimuth, radius);

        this.setPosition(positionNew);
    }
}
