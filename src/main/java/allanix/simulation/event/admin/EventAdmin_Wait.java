/*
 * Does nothing on trigger; only its lead and lag countdowns give it a duration, counted in service
 * calls.
 */
package allanix.simulation.event.admin;

import allanix.simulation.event.TimeSlice;
import allanix.support.Assert;

public
class EventAdmin_Wait
extends
	A_EventAdmin<EventAdmin_Wait> {

	public
	EventAdmin_Wait( final E_Priority priority, final TimeSlice timeslice ) {

		super( priority, timeslice );

		Assert.zero( timeslice.getDeltaTimeExecute( ) );
	}

	@Override
	protected
	boolean trigger( ) {

		return true;
	}
}
