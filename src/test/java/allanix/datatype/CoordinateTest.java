/*
 * Checks the coordinate types: typed minutes or seconds of 60 carry into the next unit, and 90
 * latitude and 180 longitude are kept. One minute of latitude spans one nautical mile, and
 * subtracting nearly equal angles stays below 360.
 */
package allanix.datatype;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CoordinateTest {

	@Test
	void typedMinutesAndSecondsOfSixtyCarryAndThePoleStays() {
		assertEquals(50, new Latitude(49, 60, 0).getDecimalEncoding(), 1e-9);
		// 49°59'60" carries to 49°60'0" and then to 50°.
		assertEquals(50, new Latitude(49, 59, 60).getDecimalEncoding(), 1e-9);
		assertEquals(90, new Latitude(90, 0, 0).getDecimalEncoding(), 1e-9);
		assertEquals(180, new Longitude(180, 0, 0).getDecimalEncoding(), 1e-9);
	}

	@Test
	void aMinuteOfLatitudeIsOneNauticalMileOfSlantRange() {
		CoordinateWorld3D south = new CoordinateWorld3D(new Latitude(49, 40, 0), new Longitude(117, 30, 0), Altitude.ZERO);
		CoordinateWorld3D north = new CoordinateWorld3D(new Latitude(49, 41, 0), new Longitude(117, 30, 0), Altitude.ZERO);
		assertEquals(1, south.calculateBearing3D(north).getDistance().getValue_(), 1e-6);
	}

	@Test
	void differenceOfNearlyEqualAnglesStaysBelow360() {
		// The raw difference is a tiny negative number. Whatever the subtraction yields, it must
		// stay under 360.
		assertTrue(Course.COURSE_030.subtract_(new Course(30.000000000000004)).getValue_() < 360);
		assertTrue(new AngleNavigational(30).subtract_(new AngleNavigational(30.000000000000004)).getValue_() < 360);
	}
}
