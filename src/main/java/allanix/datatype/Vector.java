/*
 * Pairs a world coordinate with a Velocity and combines them part by part. add_ and subtract_
 * delegate to CoordinateWorld and Velocity. compareTo always returns 0 and getValue_ always
 * returns 0.0, so a Vector has no scalar ordering.
 */
package allanix.datatype;

public class Vector implements I_Unitable<Vector> {

	private final CoordinateWorld _coordinate;
	private final Velocity _velocity;

	public Vector(CoordinateWorld coordinate, Velocity velocity) {
		assert coordinate != null;
		assert velocity != null;
		_coordinate = coordinate;
		_velocity = velocity;
	}

	@Override
	public Vector add_(Vector vector) {
		// There is no null check: a null argument throws NullPointerException at getCoordinate.
		return new Vector(_coordinate.add_(vector.getCoordinate()), _velocity.add_(vector.getVelocity()));
	}

	@Override
	public int compareTo(Vector vector) {
		// Vectors cannot be compared.
		return 0;
	}

	public CoordinateWorld getCoordinate() {
		return _coordinate;
	}

	public double getValue_() {
		return 0.0;
	}

	public Velocity getVelocity() {
		return _velocity;
	}

	@Override
	public Vector subtract_(Vector vector) {
		return new Vector(_coordinate.subtract_(vector.getCoordinate()), _velocity.subtract_(vector.getVelocity()));
	}

	@Override
	public String toString() {
		return "vector=[coordinate=" + _coordinate + " velocity=" + _velocity + "]";
	}
}
