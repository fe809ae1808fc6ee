/*
 * On trigger, asks the shared manager to remove the queue with the stored id. It returns true, so
 * this runs only once per event.
 */
package allanix.simulation.event.admin;

import allanix.simulation.event.A_Event;

public
class EventAdmin_QueueRemove
extends
	A_EventAdmin_Queue<EventAdmin_QueueRemove> {

	public
	EventAdmin_QueueRemove( String queueID, A_Event.E_Priority priority ) {

		super( queueID, priority );
	}

	@Override
	protected
	boolean trigger(  ) {

		final String queueID = getQueueID( );

		_manager.removeQueue( queueID );

		return true;
	}
}
