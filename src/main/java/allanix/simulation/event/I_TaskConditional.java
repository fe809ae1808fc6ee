/*
 * Callback returning a boolean, checked by a conditional sequence when it triggers.
 */
package allanix.simulation.event;

public
interface I_TaskConditional {

	public
	boolean evaluate_( );
}
