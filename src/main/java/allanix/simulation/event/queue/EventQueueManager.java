/*
 * Keeps a single shared set of event queues keyed by identifier and drives them from a
 * java.util.Timer. On each tick while active, service gives every queue one service call, applies
 * the removals and additions requested since the last pass, calls the registered servicer and
 * advances the simulated clock by one interval. addQueue and removeQueue only record requests,
 * which take effect inside the synchronized pass, so they do not change the map during the
 * servicing loop.
 */
package allanix.simulation.event.queue;

import allanix.datatype.Time;
import allanix.simulation.event.A_Event;
import allanix.simulation.manager.I_EventServicer;
import allanix.support.Assert;
import allanix.support.Support;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public final class EventQueueManager {
	/**
	 * Created lazily by getInstance; the constructor starts the timer, so the first getInstance
	 * call starts the ticking.
	 */
	private static EventQueueManager _instance = null;

	/**
	 * Timer task that services the queues on every tick while active.
	 */
	private class UpdateTask extends TimerTask {
		public UpdateTask() {
			super();
		}

		@Override
		public void run() {
			if (_isActive) {
				EventQueueManager.this.service();
			}
		}
	}

	public static EventQueueManager getInstance() {
		if (_instance == null) {
			_instance = new EventQueueManager();
		}
		return _instance;
	}

	private final Map<String, EventQueue> _queues = new HashMap<String, EventQueue>();
	private int _eventGroupNum = 0;
	private int _time = 0;
	/**
	 * Tick length in milliseconds; each service pass adds it to _time, so after ten passes at the
	 * default 35, _time is 350.
	 */
	private int _timeInterval = 35;
	private final List<String> _queueIDsToRemove = new ArrayList<String>();
	private final List<EventQueue> _queuesToAdd = new ArrayList<EventQueue>();
	private Timer _timer;
	private UpdateTask _task;
	private I_EventServicer _servicer;
	private boolean _isActive = true;

	private EventQueueManager() {
		super();
		setUpdate(_timeInterval);
	}

	/**
	 * Registers a queue; it becomes active on the next service pass.
	 * @param queue_ queue to add
	 */
	public synchronized void addQueue(final EventQueue queue_) {
		Assert.nonnull(queue_);
		final String id = queue_.getIdentifier();
		// Only ids already in the live map are checked, so a queue still waiting in _queuesToAdd
		// is not seen here.
		if (_queues.containsKey(id)) {
			throw new RuntimeException("duplicate queue [" + id + "]");
		}
		_queuesToAdd.add(queue_);
	}

	public StringBuilder dump() {
		final StringBuilder stream = new StringBuilder();
		stream.append("QUEUES" + Support.NEWLINE);
		final StringBuilder indent = new StringBuilder(" ");
		for (final EventQueue queue : _queues.values()) {
			queue.getState();
			stream.append(queue.dump(indent));
		}
		return stream;
	}

	public int getEventGroupNumber() {
		return _eventGroupNum;
	}

	public int getInterval() {
		return _timeInterval;
	}

	public Time getIntervalTime() {
		return new Time((double) _timeInterval / Time.MILLISECONDS_PER_SECOND);
	}

	public EventQueue getQueue(final String id_) {
		Assert.nonnullempty(id_);
		if (!_queues.containsKey(id_)) {
			throw new RuntimeException("unknown queue [" + id_ + "]");
		}
		return _queues.get(id_);
	}

	public Time getTime() {
		return new Time((double) _time / Time.MILLISECONDS_PER_SECOND);
	}

	public int getTimeMilliseconds() {
		return _time;
	}

	public Time getTimeOffset(final Time offset_) {
		Assert.nonnull(offset_);
		return getTime().add_(offset_);
	}

	public boolean hasQueue(final String id_) {
		Assert.nonnullempty(id_);
		return _queues.containsKey(id_);
	}

	public boolean isActive() {
		return _isActive;
	}

	public void isActive(final boolean state_) {
		_isActive = state_;
	}

	public void registerServicer(final I_EventServicer servicer_) {
		Assert.nonnull(servicer_);
		_servicer = servicer_;
	}

	/**
	 * Marks a queue for removal on the next service pass.
	 * @param id_ identifier of the queue
	 */
	public synchronized void removeQueue(final String id_) {
		// Throws for an id not yet in the live map, so a queue added since the last pass cannot be
		// removed until a pass has added it.
		getQueue(id_);
		_queueIDsToRemove.add(id_);
	}

	public boolean service() {
		boolean isActive = false;
		synchronized (this) {
			//	process active event queues
			for (final EventQueue queue : _queues.values()) {
				final A_Event.E_ServiceState state = queue.service();
				// Any state other than NONE counts as activity for the return value.
				if (state != A_Event.E_ServiceState.NONE) {
					isActive = true;
				}
			}
			//	process queues to be removed
			for (final String id : _queueIDsToRemove) {
				_queues.remove(id);
			}
			_queueIDsToRemove.clear();
			//	process queues to be added
			for (final EventQueue queue : _queuesToAdd) {
				final String id = queue.getIdentifier();
				_queues.put(id, queue);
			}
			_queuesToAdd.clear();
		}
		// Called outside the lock, after every queue has run; the clock advances only afterwards,
		// so the servicer reads the time from before this pass's increment.
		if (_servicer != null) {
			_servicer.service_();
		}
		_time += _timeInterval;
		_eventGroupNum++;
		return isActive;
	}

	/**
	 * Restarts the update timer with the given tick interval.
	 * @param milliseconds_ tick interval in milliseconds
	 */
	public void setUpdate(final int milliseconds_) {
		Assert.positive(milliseconds_);
		// Cancelling the old timer and task stops the previous schedule; the new task then fires
		// at once, with delay 0, and every milliseconds_ after that.
		if (_timer != null) {
			_timer.cancel();
			_task.cancel();
		}
		_task = new UpdateTask();
		_timer = new Timer();
		_timer.scheduleAtFixedRate(_task, 0, milliseconds_);
		_timeInterval = milliseconds_;
	}
}
