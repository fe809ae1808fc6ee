/*
 * Guard helpers called before code acts on its arguments. Every check funnels into isTrue or fail,
 * so any failed check ends as the same exception type, with a message naming the bad value or its
 * position.
 */
package allanix.support;

/**
 * Argument and state checks. A failed check throws an IllegalArgumentException with a message.
 */
public final class Assert {

	private Assert() {
	}

	public static void nonnull(Object... values) {
		// A null varargs array itself, as from nonnull((Object[]) null), fails before the loop.
		// Positions in messages count from zero.
		if (values == null) {
			fail("null argument");
		}
		for (int index = 0; index < values.length; index++) {
			if (values[index] == null) {
				fail("null argument at position " + index);
			}
		}
	}

	public static void nonnullempty(String... values) {
		// The cast hands the strings over as the varargs array itself, so each string is checked
		// for null before isEmpty is called on it.
		nonnull((Object[]) values);
		for (int index = 0; index < values.length; index++) {
			if (values[index].isEmpty()) {
				fail("empty string at position " + index);
			}
		}
	}

	public static void positive(double... values) {
		// NaN fails every comparison, so it fails this check and every numeric check below. An
		// empty argument list passes.
		for (double value : values) {
			isTrue(value > 0, "not positive: " + value);
		}
	}

	public static void nonnegative(double... values) {
		for (double value : values) {
			isTrue(value >= 0, "negative: " + value);
		}
	}

	public static void zero(double... values) {
		for (double value : values) {
			isTrue(value == 0, "not zero: " + value);
		}
	}

	/** a <= b */
	public static void lte(double a, double b) {
		isTrue(a <= b, a + " not less than or equal to " + b);
	}

	/** min <= value <= max, both ends inclusive */
	public static void range(double value, double min, double max) {
		isTrue((value >= min) && (value <= max), value + " outside [" + min + ", " + max + "]");
	}

	public static void isTrue(boolean condition) {
		isTrue(condition, "condition is false");
	}

	public static void isTrue(boolean condition, String message) {
		if (!condition) {
			fail(message);
		}
	}

	public static void isFalse(boolean condition) {
		isFalse(condition, "condition is true");
	}

	public static void isFalse(boolean condition, String message) {
		isTrue(!condition, message);
	}

	/** always throws */
	public static void fail(String message) {
		throw new IllegalArgumentException(message);
	}
}
