/*
 * On trigger, looks up the queue by id and calls isActive(false) on it. It returns true, so the
 * event then goes straight to lag and expiry.
 */
package allanix.simulation.event.admin;

import allanix.simulation.event.A_Event;
import allanix.simulation.event.queue.EventQueue;

public
class EventAdmin_QueueHold
extends
	A_EventAdmin_Queue<EventAdmin_QueueHold> {

	public
	EventAdmin_QueueHold( String queueID, A_Event.E_Priority priority ) {

		super( queueID, priority );
	}

	@Override
	protected
	boolean trigger(  ) {

		final EventQueue queue = _manager.getQueue( getQueueID( ) );

		queue.isActive( false );

		return true;
	}
}
