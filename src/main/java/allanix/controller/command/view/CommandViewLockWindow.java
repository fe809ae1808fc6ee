package allanix.controller.command.view;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;
import allanix.support.Assert;

/**
 * An easy lock window view command.
 * <p>
 * The state to the architecture manager is maintained and controlled by this 
 * command.  This state includes all of the lock window state that 
 * comes from the client.  Adopting the modified Command Design Pattern, 
 * the command executes the appropriate signal on the manager and the command 
 * has all of the needed data. 
 * <p>
 * The window ID and the agent ID are stored in the command, and executing 
 * it locks the window onto the agent through the window manager.
 */
public class CommandViewLockWindow 
				extends A_CommandView<CommandViewLockWindow> {
	/**
	 * This is kept apart from the inherited _id, which names the window, while this names the
	 * agent the window is locked onto. Both are non-null after construction.
	 */
	protected final AgentID _idAgent;
	
	/**
	 * The lock view command constructor.
	 * <p>
	 * Constructor for the ability for the environment manager state change, 
	 * locking a window view onto an agent.
	 * 
	 * @param managers  the Command Manager.
	 * @param text		the String for the command, given by the client.
	 * @param idWindow  the ID for the window agent, designated by the client.
	 * @param idAgent   the ID for the client agent, designated by the client.
	 * 
	 * @throw IllegalArgumentException if any parameters are <code>null</code>.
	 */
	public CommandViewLockWindow(CommandManagers managers, String text, 
								 AgentID idWindow, AgentID idAgent) {
		super(managers, text, idWindow);
		// Checked after super, so a null window ID is reported before a null agent ID.
		Assert.nonnull(idAgent);
		
		_idAgent = idAgent;
	}
	
	/**
	 * Executing the state command signal onto the state.
	 * <p>
	 * Locks the window onto the agent in the window manager.
	 */
	@Override
	public void execute() {
		// The window ID goes first and the agent ID second. Both are raw values of the same kind,
		// so reversing them would compile and lock the wrong pair.
		_windowManager.lockWindow(_id.getID(), _idAgent.getID());
	}
	
	/**
	 * Get the ID for the lock window view command.
	 * <p>
	 * The agent ID is used to lock the window view.
	 * 
	 * @return <code>_idAgent</code> the ID of the lock view command that 
	 * 			now has persistent state in this class.
	 */
	public AgentID getAgentID() {
		return _idAgent;
	}

	
	/**
	 * from A_Command
	 */
	@Override
	public String toString() {
		return "CommandViewLockWindow [_idAgent=" + _idAgent + 
				", _text=" + _text + "]";
	}
}
