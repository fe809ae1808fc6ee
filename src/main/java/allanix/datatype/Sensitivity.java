/*
 * Wraps a double that every constructor passes through Assert.positive. add_, subtract_ and
 * convertToPower never change this object; each builds a new value that goes back through the same
 * check. A difference such as 5 - 5 is therefore checked as 0.
 */
package allanix.datatype;

import allanix.support.Assert;

public class Sensitivity implements I_Unitable<Sensitivity> {

	private final double _sensitivity;

	public Sensitivity(double sensitivity) {
		Assert.positive(sensitivity);
		_sensitivity = sensitivity;
	}

	@Override
	public Sensitivity add_(Sensitivity sensitivity) {
		assert sensitivity != null;
		return new Sensitivity(_sensitivity + sensitivity._sensitivity);
	}

	@Override
	public int compareTo(Sensitivity sensitivity) {
		assert sensitivity != null;

		int result = 0;
		if (_sensitivity < sensitivity._sensitivity)	result = -1;
		else if (_sensitivity > sensitivity._sensitivity) result = 1;
		return result;
	}

	public Power convertToPower() {
		// Power receives the same raw number, with no conversion factor applied.
		return new Power(_sensitivity);
	}

	public double getSensitivity() {
		return _sensitivity;
	}

	@Override
	public double getValue_() {
		return _sensitivity;
	}

	@Override
	public Sensitivity subtract_(Sensitivity sensitivity) {
		assert sensitivity != null;
		double result = _sensitivity - sensitivity._sensitivity;
		return new Sensitivity(result);
	}

	@Override
	public String toString() {
		return "sensitivity=" + _sensitivity;
	}
}
