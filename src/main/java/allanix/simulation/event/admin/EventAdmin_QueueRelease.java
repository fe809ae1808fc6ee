/*
 * On trigger, looks up the queue by id and calls isActive(true) on it, the counterpart of the hold
 * event. It returns true, so the event finishes after one trigger.
 */
package allanix.simulation.event.admin;

import allanix.simulation.event.A_Event;
import allanix.simulation.event.queue.EventQueue;

public
class EventAdmin_QueueRelease
extends
	A_EventAdmin_Queue<EventAdmin_QueueRelease> {

	public
	EventAdmin_QueueRelease( String queueID, A_Event.E_Priority priority ) {

		super( queueID, priority );
	}

	@Override
	protected
	boolean trigger(  ) {

		final EventQueue queue = _manager.getQueue( getQueueID( ) );

		queue.isActive( true );

		return true;
	}
}
