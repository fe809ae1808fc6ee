/*
 * Pairs a navigational direction with an airspeed. add_, subtract_ and interpolate handle each
 * part separately through AngleNavigational and Airspeed. generateDeltas turns the pair into x/y
 * offsets, and compareTo always returns 0.
 */
package allanix.datatype;

import allanix.support.Support;

public class Velocity implements I_Unitable<Velocity> {

	private final	 AngleNavigational _direction;
	private final Airspeed _speed;

	/**
	 * The speed is 0.0, so hasSpeed returns false for a default Velocity.
	 */
	public Velocity() {
		_direction = new AngleNavigational();
		_speed = new Airspeed(0.0);
	}

	public Velocity(AngleNavigational angle, Airspeed speed) {
		assert angle != null;
		assert speed != null;
		_direction = angle;
		_speed = speed;
	}

	@Override
	public Velocity add_(Velocity velocity) {
		return new Velocity(_direction.add_(velocity.getDirection()), _speed.add_(velocity.getSpeed()));
	}

	@Override
	public int compareTo(Velocity velocity) {
		// Velocities cannot be compared.
		return 0;
	}

	public CoordinateCartesianRelative generateDeltas() {
		double angle = _direction.getValueRadians();
		double radius = _speed.getValue_();
		// Sine feeds x and cosine feeds y. Angle 0 at speed 10 gives (0, 10), and π/2 radians at
		// speed 10 gives about (10, 0).
		double deltaX = Math.sin(angle) * radius;
		double deltaY = Math.cos(angle) * radius;
		return new CoordinateCartesianRelative(deltaX, deltaY);
	}

	public AngleNavigational getDirection() {
		return _direction;
	}

	public Airspeed getSpeed() {
		return _speed;
	}

	public double getValue_() {
		// Packs both parts into one number after rounding: speed 250 and direction 90 give
		// 250.090. This only stays unambiguous while the rounded direction is below 1000.
		int speed = Support.round(_speed.getValue_());
		int direction = Support.round(_direction.getValue_());
		return speed + (direction / 1000.0);
	}

	public boolean hasSpeed() {
		if (_speed.getValue_() != 0) return true;
		return false;
	}

	public Velocity interpolate(Velocity velocity, Scaler scaler) {
		assert velocity != null;
		assert scaler != null;
		// Both parts are blended with the same scaler.
		AngleNavigational direction = _direction.interpolate(velocity.getDirection(), scaler, true);
		Airspeed speed = _speed.interpolate(velocity.getSpeed(), scaler);
		return new Velocity(direction, speed);
	}

	@Override
	public Velocity subtract_(Velocity velocity) {
		return new Velocity(_direction.subtract_(velocity.getDirection()), _speed.subtract_(velocity.getSpeed()));
	}

	@Override
	public String toString() {
		return "velocity=[angle=" + _direction + " speed=" + _speed + "]";
	}
}
