/*
 * Like its parent, but the condition is checked once, at trigger time; only when it returns true
 * are the listed events scheduled. Both branches return true, so a false result ends the event
 * without scheduling anything and without a retry.
 */
package allanix.simulation.event.admin;

import allanix.simulation.event.A_Event;
import allanix.simulation.event.I_TaskConditional;
import allanix.simulation.event.TimeSlice;
import allanix.simulation.event.queue.EventQueue;
import allanix.support.Assert;

import java.util.List;

public
class EventAdmin_SequenceDeferredConditional
extends
	EventAdmin_SequenceDeferred {

	private final
	I_TaskConditional _condition;

	public
	EventAdmin_SequenceDeferredConditional(
	         final E_Priority priority,
	         final TimeSlice timeslice,
	         final I_TaskConditional condition,
	         final EventQueue queue
	         ) {

		super( priority, timeslice, queue );

		Assert.zero( timeslice.getDeltaTimeExecute( ) );
		Assert.nonnull( condition );

		_condition = condition;
	}

	public
	EventAdmin_SequenceDeferredConditional(
	         final E_Priority priority,
	         final TimeSlice timeslice,
	         final I_TaskConditional condition,
	         final EventQueue queue,
	         final List<A_Event<?> > events
	         ) {

		super( priority, timeslice, queue, events );

		Assert.zero( timeslice.getDeltaTimeExecute( ) );
		Assert.nonnull( condition, queue, events );

		_condition = condition;
	}

	public
	I_TaskConditional getCondition( ) {

		return _condition;
	}

	@Override
	protected
	boolean trigger( ) {

		// Evaluated exactly once per event, because trigger returns true and is not called again.
		final boolean isConditionTrue = _condition.evaluate_( );

		if( isConditionTrue ) {
			for( final A_Event< ? > event: _events ) {
				_queue.schedule( event );
			}

			return true;
		}
		else {
			return true;
		}
	}
}
