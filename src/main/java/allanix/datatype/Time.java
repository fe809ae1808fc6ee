/*
 * Stores a non-negative count of seconds, built from the current clock time of day, from raw
 * seconds, or from hours, minutes and seconds. add_ and subtract_ return new instances, and
 * subtract_ asserts that its result is not negative. ZERO lets pseudoclone copy a value through
 * add_.
 */
package allanix.datatype;

import java.util.Calendar;

public class Time implements I_Unitable<Time>{

	public static final int MILLISECONDS_PER_SECOND = 1000;
	public static final int SECONDS_PER_MINUTE = 60;
	public static final int SECONDS_PER_HOUR = 60 * SECONDS_PER_MINUTE;

	public static final Time ZERO = new Time(0);

	private double _seconds;

	public Time() {
		// Counts seconds since midnight in the default time zone. For 13:05:07.250, the result is
		// 13*3600 + 5*60 + 7 + 0.25 = 47107.25.
		Calendar now = Calendar.getInstance();

		int hour = now.get(Calendar.HOUR_OF_DAY);
		int minute = now.get(Calendar.MINUTE);
		int second = now.get(Calendar.SECOND);
		int millisecond = now.get(Calendar.MILLISECOND);

		// The cast makes the millisecond division floating point, so 250 becomes 0.25 rather than
		// 0.
		double seconds = (hour * SECONDS_PER_HOUR) + (minute * SECONDS_PER_MINUTE) + second + (double)millisecond / MILLISECONDS_PER_SECOND;
		setTime(seconds);
	}

	public Time(double seconds) {
		setTime(seconds);
	}

	public Time(int hour, int minute, double second) {
		setTime(hour, minute, second);
	}

	@Override
	public Time add_(Time time) {
		assert time != null;
		return new Time(_seconds + time._seconds);
	}

	@Override
	public int compareTo(Time time) {
		assert time != null;

		int result = 0;
		if (_seconds < time._seconds) result = -1;
		else if (_seconds > time._seconds) result = 1;
		return result;
	}

	public double getHourComponent() {
		// Keeps the fractional hour: 47107.25 gives about 13.085.
		return (_seconds / SECONDS_PER_HOUR) % SECONDS_PER_HOUR;
	}

	public double getMinuteComponent() {
		// Gives fractional minutes within the hour: 47107.25 / 60 is about 785.12, and modulo 60
		// that is about 5.12.
		return (_seconds / SECONDS_PER_MINUTE) % SECONDS_PER_MINUTE;
	}

	public double getSecondComponent() {
		// Gives the seconds within the minute: 47107.25 gives 7.25.
		return _seconds % SECONDS_PER_MINUTE;
	}

	public double getSecondHundredths() {
		return (_seconds / 100);
	}

	public double getSeconds() {
		return _seconds;
	}

	public double getSecondTenths() {
		return (_seconds / 10);
	}

	public double getValue_() {
		return _seconds;
	}

	public Time pseudoclone() {
		// Adding ZERO produces a new Time with the same seconds.
		return add_(ZERO);
	}

	private void setTime(double seconds) {
		assert seconds >= 0 : seconds;
		_seconds = seconds;
	}

	private void setTime(int hour, int minute, double second) {
		// These bounds limit the input to a time of day, whose largest total is just under 86400
		// seconds.
		assert hour >= 0 && hour <= 23: hour;
		assert minute >= 0 && minute <= 59 :minute;
		assert second >= 0 && second < 60 : second;

		double seconds = (hour * SECONDS_PER_HOUR) + (minute * SECONDS_PER_MINUTE) + second;
		setTime(seconds);
	}

	@Override
	public Time subtract_(Time time) {
		assert time != null;
		double result = _seconds - time._seconds;
		// Subtracting a later time from an earlier one, such as 10 - 20, trips this assertion.
		assert result >= 0 : result;
		return new Time(result);
	}

	@Override
	public String toString() {
		return "seconds=" + _seconds;
	}
}
