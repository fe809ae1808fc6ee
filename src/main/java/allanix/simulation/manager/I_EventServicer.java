/*
 * The single per-pass callback that the event queue manager's registered servicers implement.
 */
package allanix.simulation.manager;

public interface I_EventServicer {
	void service_();
}
