/*
 * Base for administrative events. The one-argument constructor uses an all-zero TimeSlice, so the
 * event triggers on its first service call and, if trigger returns true, expires on the second.
 */
package allanix.simulation.event.admin;

import allanix.simulation.event.A_Event;
import allanix.simulation.event.TimeSlice;

public abstract class A_EventAdmin<
	_SUBTYPE_ extends A_EventAdmin< ? >>
extends
	A_Event< _SUBTYPE_ > {

	public
	A_EventAdmin( final E_Priority priority ) {

		super( priority, new TimeSlice( 0, 0, 0 ) );
	}

	public
	A_EventAdmin(
	         final E_Priority priority,
	         final TimeSlice timeslice
	         ) {

		super( priority, timeslice );
	}
}
