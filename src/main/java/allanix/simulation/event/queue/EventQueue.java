/*
 * Holds one named, ordered list of events and services only its head. schedule places each new
 * event by its priority, and service runs the head event and drops it once it reports EXPIRED, so
 * a head that has not expired is serviced again on the next call. The state from the last service
 * call is kept for getState and dump, and an inactive queue reports NONE without touching its
 * events.
 */
package allanix.simulation.event.queue;

import allanix.simulation.event.A_Event;
import allanix.support.Assert;
import allanix.support.Support;

import java.util.LinkedList;
import java.util.List;

public class EventQueue {
	private final String _id;
	private final List<A_Event<?>> _queue = new LinkedList<A_Event<?>>(); 
	private A_Event.E_ServiceState _state = A_Event.E_ServiceState.NONE;
	private boolean _isActive = true;

	public EventQueue(final String id_) {
		super();
		Assert.nonnullempty(id_);
		_id = id_;
	}

	public StringBuilder dump(final StringBuilder indent_) {
		Assert.nonnull(indent_);
		final StringBuilder stream = new StringBuilder();
		// Events are nested one space deeper than the queue header.
		final StringBuilder indentInner = new StringBuilder(indent_ + " ");
		stream.append(indent_);
		stream.append("QUEUE [" + _id + "]: " + _state.toString().toLowerCase());
		stream.append(Support.NEWLINE);
		for (final A_Event<?> event : _queue) {
			stream.append(event.dump(indentInner));
		}
		return stream;
	}

	public void flush() {
		_queue.clear();
	}

	public String getIdentifier() {
		return _id;
	}

	public A_Event.E_ServiceState getState() {
		return _state;
	}

	public boolean hasEvents() {
		return !_queue.isEmpty();
	}

	public boolean isActive() {
		return _isActive;
	}

	public void isActive(final boolean isActive_) {
		_isActive = isActive_;
	}

	/**
	 * Inserts the event at the position its priority calls for.
	 * @param event_ event to schedule
	 */
	public void schedule(final A_Event<?> event_) {
		Assert.nonnull(event_);
		event_.setOwningQueue(this);
		final int queueSize = _queue.size();
		switch (event_.getPriority()) {
		case NORMAL:
			_queue.add(event_);
			break;
		// Goes right after the first event that is not high priority, scanning from the head, so
		// [H, N1, N2] becomes [H, N1, X, N2]; a queue holding only high events gets it at the end.
		case NORMAL_NEXT:
			boolean isInserted = false;
			for (int iEvent = 0; iEvent < queueSize; iEvent++) {
				final A_Event<?> queuedEvent = _queue.get(iEvent);
				final A_Event.E_Priority priority = queuedEvent.getPriority();
				if (!priority.isHigh()) {
					_queue.add(iEvent + 1, event_);
					isInserted = true;
					break;
				}
			}
			if (!isInserted) {
				_queue.add(event_);
			}
			break;
		case HIGH_IMMEDIATE:
			_queue.add(0, event_);
			break;
		// Index 1 puts it behind the head, which may be mid-service, so [A, B] becomes [A, X, B].
		case HIGH_NEXT:
			if (_queue.isEmpty()) {
				_queue.add(event_);
			}
			else {
				_queue.add(1, event_);
			}
			break;
		// Goes right after the last high event, scanning from the tail, so [H1, H2, N] becomes
		// [H1, H2, X, N]; with no high event it is appended.
		case HIGH_LAST:
			isInserted = false;
			for (int iEvent = queueSize - 1; iEvent >= 0; iEvent--) {
				final A_Event<?> queuedEvent = _queue.get(iEvent);
				final A_Event.E_Priority priority = queuedEvent.getPriority();
				if (priority.isHigh()) {
					_queue.add(iEvent + 1, event_);
					isInserted = true;
					break;
				}
			}
			if (!isInserted) {
				_queue.add(event_);
			}
			break;
		default:
			Assert.fail(event_.getPriority().toString());
			break;
		}
		// Each branch adds exactly one event.
		assert _queue.size() == queueSize + 1;
	}

	/**
	 * Services the head event and drops it once it has expired.
	 * @return the resulting service state
	 */
	public A_Event.E_ServiceState service() {
		// Reset first so an inactive or empty queue reports NONE rather than the previous state.
		_state = A_Event.E_ServiceState.NONE;
		if (isActive()) {
			if (hasEvents()) {
				final A_Event<?> event = _queue.get(0);
				_state = event.service();
				if (_state == A_Event.E_ServiceState.EXPIRED) {
					_queue.remove(0);
				}
			}
		}
		return _state;
	}

	@Override
	public String toString() {
		return dump(new StringBuilder()).toString();
	}
}
