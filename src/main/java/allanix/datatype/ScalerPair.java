/*
 * Holds two non-null Scaler factors, one per axis. Size.scale(ScalerPair) multiplies width by the
 * first and height by the second, and getAspectRatio divides the first by the second.
 */
package allanix.datatype;

public class ScalerPair {

	private Scaler _scaler1;
	private Scaler _scaler2;

	public ScalerPair(double scale1, double scale2) {
		setScalerPair(new Scaler(scale1), new Scaler(scale2));
	}

	public ScalerPair(Scaler  scaler1, Scaler scaler2) {
		setScalerPair(scaler1,  scaler2);
	}

	/**
	 * Divides the first value by the second, so factors 4 and 3 give a Scaler of about 1.333.
	 */
	public Scaler getAspectRatio() {
		return new Scaler(_scaler1.getValue_() / _scaler2.getValue_());
	}

	public Scaler getScaler1() {
		return _scaler1;
	}

	public Scaler getScaler2() {
		return _scaler2;
	}

	/**
	 * The null checks only run when assertions are enabled.
	 */
	private void setScalerPair(Scaler  scaler1, Scaler scaler2) {
		assert scaler1 != null;
		assert scaler2 != null;
		_scaler1 = scaler1;
		_scaler2 = scaler2;
	}

	@Override
	public String toString() {
		return "scaler1=" + _scaler1 + " scaler2=" + _scaler2;
	}
}
