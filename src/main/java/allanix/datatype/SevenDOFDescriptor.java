/*
 * Bundles a latitude/longitude position, an altitude, an attitude and an optional course into one
 * object. The CoordinateWorld3D constructors split the 3D coordinate into position and altitude,
 * and getCoordinateWorld3D recombines them. Course is the only optional part: it stays null unless
 * one is supplied, so callers should test hasCourse before using getCourse.
 */
package allanix.datatype;

public class SevenDOFDescriptor {

	private final Altitude _altitude;
	private final Attitude _attitude;
	private final CoordinateWorld _coordinates;
	/**
	 * Stays null unless a constructor receives a non-null course, so hasCourse tells.
	 */
	private Course _course;

	/**
	 * No course is set here, so hasCourse returns false for a default descriptor.
	 */
	public SevenDOFDescriptor() {
		_coordinates = new CoordinateWorld(new Latitude(15, 0, 0.0), new Longitude(135, 0, 0.0));
		_altitude = new Altitude();
		_attitude = new Attitude();
	}

	/**
	 * Delegates with a null course, which the four-argument constructor leaves unset.
	 */
	public SevenDOFDescriptor(CoordinateWorld coordinates, Altitude altitude, Attitude attitude) {
		this(coordinates, altitude, attitude, null);
	}

	public SevenDOFDescriptor(CoordinateWorld coordinates, Altitude altitude, Attitude attitude, Course course) {
		assert coordinates != null;
		assert altitude != null;
		assert attitude != null;
		_coordinates = coordinates;
		_altitude = altitude;
		_attitude = attitude;
		if (course != null) _course = course;
	}

	public SevenDOFDescriptor(CoordinateWorld3D coordinates, Attitude attitude) {
		this(coordinates, attitude, null);
	}

	public SevenDOFDescriptor(CoordinateWorld3D coordinates, Attitude attitude, Course course) {
		assert coordinates != null;
		assert attitude != null;
		// The 3D coordinate is split so the stored fields match those the 2D constructors fill.
		// getCoordinateWorld3D builds a new combined object on each call.
		_coordinates = coordinates.getCoordinateWorld();
		_altitude = coordinates.getAltitude();
		_attitude = attitude;
		if (course != null) _course = course;
	}

	public Altitude getAltitude() {
		return _altitude;
	}

	public Attitude getAttitude() {
		return _attitude;
	}

	public CoordinateWorld getCoordinateWorld() {
		return _coordinates;
	}

	public CoordinateWorld3D getCoordinateWorld3D() {
		return new CoordinateWorld3D(_coordinates, _altitude);
	}

	public Course getCourse() {
		return _course;
	}

	/**
	 * Returns true only when a constructor that takes a Course received a non-null one.
	 */
	public boolean hasCourse() {
		if (_course != null) return true;
		return false;
	}

	@Override
	public String toString() {
		return "coordinates=" + _coordinates + " altitude=" + _altitude
				+ " _attitude=" + _attitude + " course=" + _course + " hasCourse=" + hasCourse();
	}
}
