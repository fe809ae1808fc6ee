/*
 * On trigger, looks up the queue by id and flushes it, finishing in a single trigger. The lookup
 * happens at trigger time, not at construction.
 */
package allanix.simulation.event.admin;

import allanix.simulation.event.A_Event;
import allanix.simulation.event.queue.EventQueue;

public
class EventAdmin_QueueFlush
extends
	A_EventAdmin_Queue<EventAdmin_QueueFlush> {

	public
	EventAdmin_QueueFlush( String queueID, A_Event.E_Priority priority ) {

		super( queueID, priority );
	}

	@Override
	protected
	boolean trigger(  ) {

		final EventQueue queue = _manager.getQueue( getQueueID( ) );

		queue.flush( );

		return true;
	}
}
