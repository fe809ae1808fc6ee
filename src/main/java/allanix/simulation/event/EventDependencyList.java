/*
 * Holds events that another event waits on before it may expire. It keeps insertion order, allows
 * duplicates and rejects null. getEvents returns a read-only view that reflects later adds and
 * purge.
 */
package allanix.simulation.event;

import allanix.support.Assert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public
class EventDependencyList {

	private final
	List<A_Event< ? >> _events;

	public
	EventDependencyList( ) {

		_events = new ArrayList<>( );
	}

	public
	void addEvent( final A_Event< ? > event ) {

		Assert.nonnull( event );

		_events.add( event );
	}

	public
	List<A_Event< ? >> getEvents( ) {

		return( Collections.unmodifiableList( _events ) );
	}

	public
	boolean hasEvents( ) {

		return( ! _events.isEmpty( ) );
	}

	public
	void purge( ) {

		_events.clear( );
	}

	public
	String toString( ) {

		return new StringBuilder( "events=" )
			.append( _events )
		.toString( );
	}
}
