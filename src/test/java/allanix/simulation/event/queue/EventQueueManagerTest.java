/*
 * Adds and then removes 50000 named queues while the timer runs. The test passes only if the event
 * group number keeps advancing after each burst.
 */
package allanix.simulation.event.queue;

import static allanix.simulation.Simulation.architecture;
import static allanix.simulation.Simulation.waitUntil;

import org.junit.jupiter.api.Test;

class EventQueueManagerTest {

	private final EventQueueManager _manager = EventQueueManager.getInstance();

	@Test
	void queuesAddedAndRemovedWhileTheTimerRunsLeaveItRunning() {
		// Called only for its effect of building the architecture before any queue is added.
		architecture();
		for (int index = 0; index < 50000; index++) {
			_manager.addQueue(new EventQueue("race:" + index));
		}
		waitForTicks();
		for (int index = 0; index < 50000; index++) {
			_manager.removeQueue("race:" + index);
		}
		waitForTicks();
	}

	private void waitForTicks() {
		int group = _manager.getEventGroupNumber();
		// A gain of more than two groups shows that whole passes ran after the burst.
		waitUntil(() -> _manager.getEventGroupNumber() > group + 2);
	}
}
