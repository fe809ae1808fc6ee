/*
 * Stores a positive width and height, and maps between centred relative coordinates and
 * corner-origin absolute coordinates. The one-argument constructor makes a square marked
 * proportional, recording width/height as its aspect ratio, while 0.0 marks a non-proportional
 * size. Both scale methods return a non-proportional Size. The setters are private, so dimensions
 * are fixed once construction ends.
 */
package allanix.datatype;

import allanix.support.Support;

public class Size {

	/**
	 * Sentinel ratio: valid ratios are always positive because both dimensions must be positive,
	 * so 0.0 can only mean non-proportional.
	 */
	private static final double NONPROPORTIONAL = 0.0;
	private final double _aspectRatio;
	private double _height;
	private double _width;

	public Size(double width) {
		this(width, width, true);
	}

	public Size(double width, double height){
		this(width, height, false);
	}

	/**
	 * While setWidth and setHeight run, the final _aspectRatio still reads its default 0.0, so
	 * their proportional branches do not fire here. The ratio is only recorded afterwards.
	 */
	public Size(double width, double height, boolean isProportional) {
		setWidth(width);
		setHeight(height);
		if (isProportional) {
			_aspectRatio = width / height;
		}
		else {
			_aspectRatio = NONPROPORTIONAL;
		}
	}

	public double aspectRatio() {
		return _aspectRatio;
	}

	public CoordinateCartesianAbsolute convertToCoordinateAbsolute(CoordinateCartesianRelative coordinateRelative) {

		assert coordinateRelative != null;

		// Maps the range -1..1 onto 0..size. With width 200, x = -1 gives 0, x = 0 gives 100 and x
		// = 1 gives 200; y works the same way on the height.
		double x = getWidthHalf() * coordinateRelative.getX() + getWidthHalf();
		double y = getHeightHalf() * coordinateRelative.getY() + getHeightHalf();

		return new CoordinateCartesianAbsolute(x, y);
	}

	public CoordinateCartesianRelative convertToCoordinateRelative(CoordinateCartesianRelative coordinateRelative) {

		assert coordinateRelative != null;

		// Shifts by half the size and divides by the full size. With width 200, x = -100 gives 0.0
		// and x = 100 gives 1.0, so a centred offset becomes a 0..1 fraction.
		double x = (getWidthHalf() + coordinateRelative.getX()) / getWidth();
		double y = (getHeightHalf() + coordinateRelative.getY()) / getHeight();

		return new CoordinateCartesianRelative(x, y);
	}

	public CoordinateCartesianAbsolute getCenter() {
		return new CoordinateCartesianAbsolute(getWidthHalf(), getHeightHalf());
	}

	public double getHeight() {
		return _height;
	}

	public double getHeightHalf() {
		return _height / 2;
	}

	public int getHeightInt() {
		return Support.round(_height);
	}

	public int getHeightIntFloor() {
		return Support.roundFloor(_height);
	}

	public double getWidth() {
		return _width;
	}

	public double getWidthHalf() {
		return _width / 2;
	}

	public int getWidthInt() {
		return Support.round(_width);
	}

	public int getWidthIntFloor() {
		return Support.roundFloor(_width);
	}

	public boolean isProportional() {
		// Any nonzero ratio counts as proportional.
		if (_aspectRatio != NONPROPORTIONAL) return true;
		return false;
	}

	/**
	 * Scales uniformly: 100 by 50 with factor 2 gives 200 by 100. The setter assertions require a
	 * positive factor when assertions are enabled.
	 */
	public Size scale(Scaler scaler) {
		assert scaler != null;
		double width = _width * scaler.getValue_();
		double height = _height * scaler.getValue_();
		return new Size(width, height);
	}

	/**
	 * Width takes the first factor and height the second, so 100 by 50 with (2, 3) gives 200 by
	 * 150.
	 */
	public Size scale(ScalerPair scaler) {
		assert scaler != null;
		double width = _width * scaler.getScaler1().getValue_();
		double height = _height * scaler.getScaler2().getValue_();
		return new Size(width, height);
	}

	private void setHeight(double height) {
		assert height > 0 : height;
		_height = height;
		if (isProportional()) _width = _height * _aspectRatio;
	}

	private void setWidth(double width) {
		assert width > 0 : width;
		_width = width;
		if (isProportional()) _height = _width / _aspectRatio;
	}

	@Override
	public String toString() {
		return "width=" + Support.roundTenth(_width)
				+ " height=" + Support.roundTenth(_height);
	}
}
