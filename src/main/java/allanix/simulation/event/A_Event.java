/*
 * Base class for simulation events. Each call to service() moves an event one step: through a lead
 * countdown, then a trigger phase that can repeat, then a lag countdown, then expiry. Each event
 * keeps its own copy of a TimeSlice. service() reads and decrements its counters to choose the
 * next state, and validateTransition checks that the previous state allows that step. Subclasses
 * supply trigger(), which returns true when the work is done or false to wait the execute interval
 * and run again. Expiry waits until every event in the AND list and at least one in the OR list
 * has reached EXPIRED.
 */
package allanix.simulation.event;

import allanix.simulation.event.queue.EventQueue;
import allanix.simulation.event.queue.EventQueueManager;
import allanix.support.Assert;
import allanix.support.Support;

import java.util.Arrays;
import java.util.List;

public
abstract
class A_Event<
		_SUBTYPE_ extends A_Event< ? >> {

	/**
	 * An event starts PRENATAL; service() moves it through the others, and validateTransition
	 * rejects any step whose previous state is not listed for that branch.
	 */
	public enum E_ServiceState {
		NONE, PRENATAL, LEADING, WAITING, TRIGGERED, COMPLETED, LAGGING,
		EXPIRED, EXPIRED_DEPENDING, ERROR;
	}

	/**
	 * isHigh is true for the three HIGH_ constants and false for the two NORMAL ones.
	 */
	public enum E_Priority {
		NORMAL(false),
		NORMAL_NEXT(false),
		HIGH_IMMEDIATE(true),
		HIGH_NEXT(true),
		HIGH_LAST(true);

		private final boolean _isHigh;

		private E_Priority( final boolean isHigh ) {

			_isHigh = isHigh;
		}

		public
		boolean isHigh() {

			return _isHigh;
		}
	}

	/**
	 * One manager instance shared by every event; admin subclasses find, add and remove queues
	 * through it.
	 */
	protected static
	EventQueueManager _manager = EventQueueManager.getInstance();

	/**
	 * Next id to hand out; starts at 0 and rises by one for each event constructed, whatever its
	 * subclass.
	 */
	private static
	int _idNext;

	private final
	int _id;
	private final
	E_Priority _priority;
	private final
	TimeSlice _timeslice;
	private
	E_ServiceState _state = E_ServiceState.PRENATAL;
	/**
	 * Null until setOwningQueue sets it once; getOwningQueue fails while it is null.
	 */
	private
	EventQueue _owningQueue;
	/**
	 * Every event in this list must be EXPIRED before this event may expire; an empty list imposes
	 * nothing.
	 */
	private final
	EventDependencyList _holdDependenciesAnd = new EventDependencyList( );
	/**
	 * At least one event in this list must be EXPIRED before this event may expire, unless the
	 * list is empty.
	 */
	private final
	EventDependencyList _holdDependenciesOr = new EventDependencyList( );

	protected
	A_Event( final E_Priority priority, final TimeSlice timeslice ) {

		Assert.nonnull( priority, timeslice );

		_priority = priority;
		// A copy is kept because service() decrements its counters, so two events built from one
		// TimeSlice do not share countdowns.
		_timeslice = timeslice.clone( );

		// The first event constructed gets id 0, the next gets 1, and so on.
		_id = _idNext;

		_idNext += 1;
	}

	/**
	 * True when the list is empty or every listed event is EXPIRED; EXPIRED_DEPENDING does not
	 * count, so states [EXPIRED, LAGGING] give false.
	 */
	private
	boolean areDependenciesAndSatisfied( ) {

		final List<A_Event< ? >> events = _holdDependenciesAnd.getEvents( );

		if( ! events.isEmpty( ) ) {
			for( final A_Event< ? > event : events ) {
				switch( event.getServiceState( ) ){

					case EXPIRED: continue;

					default: return false;
				}
			}

			return true;
		}
		else {
			return true;
		}
	}

	/**
	 * True when the list is empty or any listed event is EXPIRED, so [LAGGING, EXPIRED] gives true
	 * at the second element and [LAGGING] gives false.
	 */
	private
	boolean areDependenciesOrSatisfied( ) {

		final List<A_Event< ? >> events = _holdDependenciesOr.getEvents( );

		if( ! events.isEmpty( ) ) {
			for( final A_Event< ? > event : events ) {
				switch( event.getServiceState( ) ){

					case EXPIRED: return true;

					default: continue;
				}
			}

			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * Both lists must hold, and an empty list counts as satisfied.
	 */
	private
	boolean areDependenciesSatisfied( ) {

		return (
			areDependenciesOrSatisfied( )
			&& areDependenciesAndSatisfied( )
		);
	}

	/**
	 * Returns a new one-line builder that starts with the given indent and ends with
	 * Support.NEWLINE; the indent itself is only read.
	 */
	public
	StringBuilder dump( final StringBuilder indent ) {

		Assert.nonnull( indent );

		final StringBuilder stream = new StringBuilder( );

		stream.append( indent );
		stream.append( "EVENT id=");
		stream.append( _id );
		stream.append( " type=");
		stream.append( getClass( ).getSimpleName( ) );
		stream.append( " priority=");
		stream.append( _priority );
		stream.append( " state=");
		stream.append( _state );
		stream.append( " timeslice=[");
		stream.append( _timeslice );
		stream.append( "]" );
		stream.append( Support.NEWLINE );

		return( stream );
	}

	/**
	 * Unchecked cast that lets service() call the subclass's trigger(); it holds only if each
	 * subclass passes itself as _SUBTYPE_.
	 */
	public
	_SUBTYPE_ getEvent( ) {

		return( ( _SUBTYPE_ ) this );
	}

	/**
	 * Returns the live list, so dependencies added through it take effect at the next expiry
	 * check.
	 */
	public
	EventDependencyList getHoldDependenciesAnd( ) {

		return _holdDependenciesAnd;
	}

	public
	EventDependencyList getHoldDependenciesOr( ) {

		return _holdDependenciesOr;
	}

	public
	int getID( ) {

		return _id;
	}

	public
	EventQueue getOwningQueue( ) {

		Assert.isTrue( _owningQueue != null, "not owned by any queue" );

		return _owningQueue;
	}

	public
	E_Priority getPriority( ) {

		return _priority;
	}

	public
	E_ServiceState getServiceState( ) {

		return _state;
	}

	/**
	 * Returns the event's own copy, so changes made through it alter what service() does next.
	 */
	public
	TimeSlice getTimeSlice( ) {

		return _timeslice;
	}

	/**
	 * Example with a slice of (2,3,1): calls 1-2 give LEADING. Call 3 triggers. A false result
	 * gives WAITING for 3 calls, then the event triggers again. A true result gives COMPLETED,
	 * then LAGGING, then EXPIRED or EXPIRED_DEPENDING, which repeats until the dependencies allow
	 * EXPIRED. After EXPIRED, a further call fails validation.
	 */
	public
	E_ServiceState service( ) {

		// Branches are tried in this order on each call, and the first whose counter test holds
		// decides the new state; lead is counted down first, from PRENATAL or LEADING.
		if( _timeslice.hasLeadPending( ) ) {
			validateTransition( E_ServiceState.PRENATAL, E_ServiceState.LEADING );

			_timeslice.decrementLead( );

			_state = E_ServiceState.LEADING;
		}
		else if( _timeslice.isExecuteTriggered( ) ) {
			// TimeSlice starts the execute counter at 0, so the first trigger comes right after
			// the last lead step, or on the first call when lead is 0.
			validateTransition(
			                    E_ServiceState.PRENATAL,
			                    E_ServiceState.LEADING,
			                    E_ServiceState.TRIGGERED,
			                    E_ServiceState.WAITING
			                  );

			final boolean isOver = getEvent( ).trigger( );

			if( isOver ) {
				// A negative counter fails both execute tests, so the next call falls through to
				// the lag branches.
				_timeslice.cancelTrigger( );

				_state = E_ServiceState.COMPLETED;
			}
			else {
				// Reloads the initial count; with an initial count of 0 the event triggers again
				// on the very next call, since TRIGGERED is an allowed previous state.
				_timeslice.resetTrigger( );

				_state = E_ServiceState.TRIGGERED;
			}
		}
		else if( _timeslice.hasExecutePending( ) ) {
			// Counts down the WAITING calls between two triggers.
			validateTransition( E_ServiceState.WAITING, E_ServiceState.TRIGGERED );

			_timeslice.decrementExecute( );

			_state = E_ServiceState.WAITING;
		}
		else if( _timeslice.hasLagPending( ) ) {
			// Lag countdown runs only after the event has COMPLETED.
			validateTransition( E_ServiceState.COMPLETED, E_ServiceState.LAGGING );

			_timeslice.decrementLag( );

			_state = E_ServiceState.LAGGING;
		}
		else if( _timeslice.isLagTriggered( ) ) {
			validateTransition( E_ServiceState.COMPLETED, E_ServiceState.LAGGING, E_ServiceState.EXPIRED_DEPENDING );

			// Expiry is held back until the dependency lists allow it; an event left
			// EXPIRED_DEPENDING comes back here on each later call and checks them again.
			if( areDependenciesSatisfied( ) ) {
				_state = E_ServiceState.EXPIRED;
			}
			else {
				_state = E_ServiceState.EXPIRED_DEPENDING;
			}
		}
		else if( _state == E_ServiceState.EXPIRED_DEPENDING ) {
			assert false: "xxx get here?";
			if( areDependenciesSatisfied( ) ) {
				_state = E_ServiceState.EXPIRED;
			}
		}
		else {
			_state = E_ServiceState.ERROR;

			Assert.fail( "unknown service state" );
		}

		return _state;
	}

	public
	void setOwningQueue( final EventQueue queue ) {

		Assert.nonnull( queue );

		// Java assert, checked only when assertions are enabled; an event may be given an owner
		// once.
		assert _owningQueue == null : "already owned by ["
			+ _owningQueue.getIdentifier( ) + "]";

		_owningQueue = queue;
	}

	@Override
	public
	String toString( ) {

		return new StringBuilder(
		                          "type="
		)
			.append( getClass( ).getSimpleName( ) )
			.append( " id=" )
			.append( _id )
			.append( " priority=" )
			.append( _priority )
			.append( " state=" )
			.append( _state )
			.append( " timeslice=[" )
			.append( _timeslice )
			.append( "]" )
		.toString( );
	}

	/**
	 * Does the event's work; returns true to finish and move on to lag, or false to run again
	 * after the execute interval.
	 */
	protected abstract
	boolean trigger( );

	/**
	 * Returns if the current state matches any expected state; otherwise fails, naming the
	 * expected states and the actual one.
	 */
	private
	void validateTransition( final E_ServiceState... statesExpected ) {

		for( final E_ServiceState state: statesExpected ) {
			if( state == _state ) {
				return;
			}
		}

		Assert.fail(
		             new StringBuilder(
		                                "invalid transition: expected "
		             )
		                  .append( Arrays.asList( statesExpected ) )
		                  .append( "; received " )
		                  .append( _state )
		.toString( )
		);
	}
}
