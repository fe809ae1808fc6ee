/*
 * Adds a non-empty queue id to an admin event. Subclasses look the queue up by this id through the
 * shared manager when they trigger, so the queue need only exist at that moment.
 */
package allanix.simulation.event.admin;

import allanix.support.Assert;

public abstract
class A_EventAdmin_Queue<
	_SUBTYPE_ extends A_EventAdmin_Queue< ? >>
extends
	A_EventAdmin< _SUBTYPE_ > {

	private final
	String _queueID;

	public
	A_EventAdmin_Queue( final String queueID, final E_Priority priority ) {

		super( priority );

		Assert.nonnullempty( queueID );

		_queueID = queueID;
	}

	public
	String getQueueID( ) {

		return( _queueID );
	}
}
