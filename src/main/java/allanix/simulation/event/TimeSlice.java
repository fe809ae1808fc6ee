/*
 * Holds three countdowns, lead, execute and lag, that A_Event.service decrements once per call.
 * The execute counter starts at 0 rather than at the given value, so execution triggers as soon as
 * lead reaches zero. resetTrigger reloads it for the next repetition, and cancelTrigger makes it
 * negative so it is neither pending nor triggered. Each decrement asserts that its counter is
 * positive, so no counter falls below zero by decrementing.
 */
package allanix.simulation.event;

import allanix.support.Assert;

public
class TimeSlice
implements
	Cloneable {

	/**
	 * Below zero, so hasExecutePending and isExecuteTriggered both return false once it is set.
	 */
	private static final int CANCELED = Integer.MIN_VALUE;

	private
	int _deltaTimeLead;
	private final
	int _deltaTimeExecuteInitial;
	private
	int _deltaTimeExecute;
	private
	int _deltaTimeLag;

	public
	TimeSlice( final int deltaTimeExecute ) {

		this( 0, deltaTimeExecute, 0 );
	}

	public
	TimeSlice(
	         final int deltaTimeLead,
	         final int deltaTimeExecute,
	         final int deltaTimeLag
	         ) {

		Assert.nonnegative( deltaTimeLead, deltaTimeExecute, deltaTimeLag );

		_deltaTimeLead = deltaTimeLead;
		_deltaTimeExecuteInitial = deltaTimeExecute;
		_deltaTimeExecute = 0;
		_deltaTimeLag = deltaTimeLag;
	}

	public
	void cancelTrigger( ) {

		_deltaTimeExecute = CANCELED;
	}

	/**
	 * All fields are ints, so the shallow copy from super.clone is fully independent of the
	 * original.
	 */
	public
	TimeSlice clone( ) {

  		try {
  			return (TimeSlice) super.clone();
  		}
  		catch( final CloneNotSupportedException exception ) {
  			exception.printStackTrace();
  			return null;
  		}
	}

	/**
	 * Returns whether the counter has reached zero; for example, a count of 2 gives false and then
	 * true.
	 */
	public
	boolean decrementExecute( ) {

		Assert.positive( _deltaTimeExecute );

		_deltaTimeExecute -= 1;

		return isExecuteTriggered( );
	}

	public
	boolean decrementLag( ) {

		Assert.positive( _deltaTimeLag );

		_deltaTimeLag -= 1;

		return isLagTriggered( );
	}

	public
	boolean decrementLead( ) {

		Assert.positive( _deltaTimeLead );

		_deltaTimeLead -= 1;

		return isLeadTriggered( );
	}

	/**
	 * Returns the current counter, not the initial value: 0 after construction, then reloaded or
	 * canceled as the event runs.
	 */
	public
	int getDeltaTimeExecute( ) {

		return _deltaTimeExecute;
	}

	public
	int getDeltaTimeExecuteInitial( ) {

		return _deltaTimeExecuteInitial;
	}

	public
	int getDeltaTimeLag( ) {

		return _deltaTimeLag;
	}

	public
	int getDeltaTimeLead( ) {

		return _deltaTimeLead;
	}

	public
	boolean hasExecutePending( ) {

		if( _deltaTimeExecute > 0 ) {
			return true;
		}
		else {
			return false;
		}
	}

	public
	boolean hasLagPending( ) {

		if( _deltaTimeLag > 0 ) {
			return true;
		}
		else {
			return false;
		}
	}

	public
	boolean hasLeadPending( ) {

		if( _deltaTimeLead > 0 ) {
			return true;
		}
		else {
			return false;
		}
	}

	public
	boolean isExecuteTriggered( ) {

		if( _deltaTimeExecute == 0 ) {
			return true;
		}
		else {
			return false;
		}
	}

	public
	boolean isLagTriggered( ) {

		if( _deltaTimeLag == 0 ) {
			return true;
		}
		else {
			return false;
		}
	}

	public
	boolean isLeadTriggered( ) {

		if( _deltaTimeLead == 0 ) {
			return true;
		}
		else {
			return false;
		}
	}

	public
	void resetTrigger( ) {

		_deltaTimeExecute = _deltaTimeExecuteInitial;
	}

	@Override
	public
	String toString( ) {

		return new StringBuilder( "deltaTimeLead=" )
			.append( _deltaTimeLead )
			.append( " deltaTimeExecute=" )
			.append( _deltaTimeExecute )
			.append( " deltaTimeExecuteInitial=" )
			.append( _deltaTimeExecuteInitial )
			.append( " deltaTimeLag=" )
			.append( _deltaTimeLag )
		.toString( );
	}
}
