/*
 * After its lead counts down, schedules every event in its list on the given queue, in list order,
 * in a single trigger. It then lags and expires like any other event.
 */
package allanix.simulation.event.admin;

import allanix.simulation.event.A_Event;
import allanix.simulation.event.TimeSlice;
import allanix.simulation.event.queue.EventQueue;
import allanix.support.Assert;

import java.util.ArrayList;
import java.util.List;

public
class EventAdmin_SequenceDeferred
extends
	A_EventAdmin<EventAdmin_SequenceDeferred> {

	/**
	 * Package-private so the conditional subclass can read them directly.
	 */
	final
	List<A_Event< ? >> _events;
	final
	EventQueue _queue;

	public
	EventAdmin_SequenceDeferred(
	         final E_Priority priority,
	         final TimeSlice timeslice,
	         final EventQueue queue
	         ) {

		super( priority, timeslice );

		Assert.nonnull( queue );
		Assert.zero( timeslice.getDeltaTimeExecute( ) );

		_queue = queue;
		_events = new ArrayList<A_Event<?>>( );
	}

	public
	EventAdmin_SequenceDeferred(
	         final E_Priority priority,
	         final TimeSlice timeslice,
	         final EventQueue queue,
	         final List<A_Event<?>> events
	         ) {

		super( priority, timeslice );

		Assert.zero( timeslice.getDeltaTimeExecute( ) );
		Assert.nonnull( queue, events );

		_queue = queue;
		// The caller's list is stored without copying, so later changes by the caller and calls to
		// addEvent both show up in it.
		_events = events;
	}

	/**
	 * Takes effect only if added before trigger runs, since the list is scheduled just once.
	 */
	public
	void addEvent( final A_Event< ? > event ) {

		Assert.nonnull( event );

		_events.add( event );
	}

	public
	EventQueue getEventQueue( ) {

		return _queue;
	}

	public
	List<A_Event< ? >> getEvents( ) {

		return _events;
	}

	@Override
	protected
	boolean trigger( ) {

		for( final A_Event< ? > event: _events ) {
			_queue.schedule( event );
		}

		return true;
	}
}
