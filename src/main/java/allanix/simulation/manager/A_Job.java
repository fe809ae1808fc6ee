/*
 * Base for work that waits out a relative release time before execute runs, reading the tick
 * interval from the shared event queue manager.
 */
package allanix.simulation.manager;

import allanix.datatype.Time;
import allanix.simulation.event.queue.EventQueueManager;
import allanix.support.Assert;

public abstract class A_Job {
	protected final EventQueueManager _eventManager = EventQueueManager.getInstance();
	protected final ArchitectureManager _architectureManager;
	private Time _releaseTimeRelative;

	public A_Job(final ArchitectureManager architectureManager_, final Time releaseTimeRelative_) {
		super();
		Assert.nonnull(architectureManager_, releaseTimeRelative_);
		_architectureManager = architectureManager_;
		_releaseTimeRelative = releaseTimeRelative_;
	}

	public A_Job(final ArchitectureManager architectureManager_) {
		super();
		Assert.nonnull(architectureManager_);
		_architectureManager = architectureManager_;
		// With no delay given, isReleased is true from the start.
		_releaseTimeRelative = Time.ZERO;

	}

	/**
	 * Reduces the remaining release time while at least one interval is left.
	 * @param delta amount to subtract
	 * @return true if less than one interval was left
	 */
	public boolean decrement(final Time delta) {
		Assert.nonnull(delta);
		// The job counts as due once less than one interval remains: with a 35 ms interval, 20 ms
		// left returns true without subtracting, while 50 ms left is reduced by delta and returns
		// false.
		final Time interval = _eventManager.getIntervalTime();
		boolean isPending = _releaseTimeRelative.compareTo(interval) >= 0;
		if (isPending) {
			_releaseTimeRelative = _releaseTimeRelative.subtract_(delta);
			return false;
		}
		else {
			return true;
		}
	}

	abstract public void execute();

	public Time getReleaseTimeRelative() {
		return _releaseTimeRelative;
	}

	public boolean isReleased() {
		if (_releaseTimeRelative.compareTo(Time.ZERO) <= 0) {
			return true;
		}
		return false;
	}
}
