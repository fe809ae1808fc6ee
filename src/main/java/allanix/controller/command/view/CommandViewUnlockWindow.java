package allanix.controller.command.view;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;

/**
 * An easy unlock window view command.
 * <p>
 * The state to the environment manager is maintained and controlled by this 
 * command.  This state includes all of the unlock window state that 
 * comes from the client.  Adopting the modified Command Design Pattern, 
 * the command executes the appropriate signal on the manager and is command 
 * has all of the needed data. 
 * <p>
 * The window ID is stored in the command, and executing it unlocks 
 * that window through the window manager.
 */
public class CommandViewUnlockWindow 
				extends A_CommandView<CommandViewUnlockWindow> {

	/**
	 * The unlock view command constructor.
	 * <p>
	 * Constructor for the ability for the architecture manager state change, 
	 * unlocking a window view.
	 * 
	 * @param managers  the Command Manager.
	 * @param text		the String for the command, given by the client.
	 * @param idWindow  the ID for the window agent, designated by the client.
	 * 
	 * @throw IllegalArgumentException if any parameters are <code>null</code>.
	 */
	public CommandViewUnlockWindow(CommandManagers managers, String text,
								   AgentID idWindow) {
		// Only the inherited null check on the window ID applies, since unlocking needs no other
		// input.
		super(managers, text, idWindow);
	}
	
	/**
	 * Executing the command signal onto the state.
	 * <p>
	 * Unlocks the window in the window manager.
	 */
	@Override
	public void execute() {
		// Only the window ID is passed. Unlocking does not name the agent the window was locked
		// onto, so this command holds no agent ID.
		_windowManager.unlockWindow(_id.getID());
	}
	
	/**
	 * from A_Command
	 */
	@Override
	public String toString() {
		return "CommandViewUnlockWindow [_id=" + _id + 
				", _text=" + _text + "]";
	}
}
