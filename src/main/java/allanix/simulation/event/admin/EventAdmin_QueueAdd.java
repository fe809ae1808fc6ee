/*
 * On trigger, creates a new EventQueue with the stored id and registers it with the shared
 * manager. It returns true, so this runs only once.
 */
package allanix.simulation.event.admin;

import allanix.simulation.event.A_Event;
import allanix.simulation.event.queue.EventQueue;

public
class EventAdmin_QueueAdd
extends
	A_EventAdmin_Queue<EventAdmin_QueueAdd> {

	public
	EventAdmin_QueueAdd( String queueID, A_Event.E_Priority priority ) {

		super( queueID, priority );
	}

	@Override
	protected
	boolean trigger(  ) {

		final EventQueue queue = new EventQueue( getQueueID( ) );

		_manager.addQueue( queue );

		return true;
	}
}
