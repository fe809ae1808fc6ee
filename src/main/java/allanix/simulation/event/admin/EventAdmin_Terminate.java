/*
 * When triggered, ends the JVM with status 0 through System.exit, so the event does not reach
 * COMPLETED.
 */
package allanix.simulation.event.admin;

public
class EventAdmin_Terminate
extends
	A_EventAdmin<EventAdmin_Terminate> {

	public
	EventAdmin_Terminate( final E_Priority priority ) {

		super( priority );
	}

	@Override
	protected
	boolean trigger( ) {

		System.exit( 0 );

		return true;
	}
}
