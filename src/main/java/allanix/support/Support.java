package allanix.support;

import allanix.datatype.I_Unitable;

/**
 * Shared constants and rounding helpers.
 */
public final class Support {

	public static final String NEWLINE = System.lineSeparator();

	private Support() {
	}

	/** rounds to the nearest whole number */
	public static int round(double value) {
		return (int) Math.round(value);
	}

	public static int roundFloor(double value) {
		return (int) Math.floor(value);
	}

	/** rounds to the nearest tenth */
	public static double roundTenth(double value) {
		return Math.round(value * 10) / 10.0;
	}

	/** true if a and b differ by no more than tolerance */
	public static <T extends I_Unitable<T>> boolean isEqualish(T a, T b, T tolerance) {
		Assert.nonnull(a, b, tolerance);
		return Math.abs(a.getValue_() - b.getValue_()) <= tolerance.getValue_();
	}
}
