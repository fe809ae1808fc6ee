/*
 * Holds a vertical speed value kept in A_Speed's _speed field. The arithmetic methods return new
 * instances, and interpolate blends linearly toward another speed.
 */
package allanix.datatype;

public class VerticalSpeed extends A_Speed<VerticalSpeed> {

	public static final VerticalSpeed ZERO = new VerticalSpeed(0.0);

	public VerticalSpeed() {
		super(0.0);
	}

	public VerticalSpeed(double speed) {
		super(speed);
	}

	@Override
	public VerticalSpeed add_(VerticalSpeed speed) {
		return new VerticalSpeed(_speed + speed._speed);
	}

	public Altitude convertToAltitude() {
		// Passes the same raw number to Altitude, with no unit conversion.
		return new Altitude(getValue_());
	}

	@Override
	public VerticalSpeed interpolate(VerticalSpeed speed, Scaler scaler) {
		assert speed != null;
		assert scaler != null;

		double base = getValue_();
		double range = speed.getValue_() - base;
		// Computes base + (other - base) * factor: from 500 toward 1500 with factor 0.25, the
		// result is 750.
		double speedScaled = base + (range * scaler.getValue_());
		return new VerticalSpeed(speedScaled);
	}

	@Override
	public VerticalSpeed pseudoclone() {
		// Adding ZERO yields a new instance with the same value.
		return add_(ZERO);
	}

	@Override
	public VerticalSpeed subtract_(VerticalSpeed speed) {
		return new VerticalSpeed(_speed - speed._speed);
	}

	@Override
	public String toString() {
		return "speed=" + _speed;
	}
}
