/*
 * Holds one event and, when triggered, schedules it on the queue found by id at that moment. It
 * finishes in one trigger.
 */
package allanix.simulation.event.admin;

import allanix.simulation.event.A_Event;
import allanix.simulation.event.queue.EventQueue;
import allanix.support.Assert;

public
class EventAdmin_QueueSchedule
extends
	A_EventAdmin_Queue<EventAdmin_QueueSchedule> {

	/**
	 * Stored by reference, so changes made to the event before this one triggers carry through to
	 * the queue.
	 */
	private final
	A_Event< ? > _event;

	public
	EventAdmin_QueueSchedule(
	         String queueID,
	         A_Event.E_Priority priority,
	         final A_Event< ? > event) {

		super( queueID, priority );

		Assert.nonnull( event );

		_event = event;
	}

	public
	A_Event< ? > getScheduledEvent( ) {

		return _event;
	}

	@Override
	protected
	boolean trigger( ) {

		final EventQueue queue = _manager.getQueue( getQueueID( ) );

		queue.schedule( _event );

		return true;
	}
}
