package allanix.controller.command.view;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;

/**
 * An easy delete view command.
 * <p>
 * The state to the environment manager is maintained and controlled by this 
 * command.  This state includes the ID of the window to delete that 
 * comes from the client.  Adopting the modified Command Design Pattern, 
 * the command executes the appropriate signal on the manager and is command 
 * has all of the needed data. 
 * <p>
 * The window ID is stored in the command, and executing it removes 
 * that window from the window manager.
 */
public class CommandViewDeleteWindow 
				extends A_CommandView<CommandViewDeleteWindow> {

	/**
	 * The delete view command constructor.
	 * <p>
	 * Constructor for the ability for the environment manager state change, 
	 * deleting a window view.
	 * 
	 * @param managers  the Command Manager.
	 * @param text		the String for the command, given by the client.
	 * @param idWindow  the ID for the view agent, designated by the client.
	 * 
	 * @throw IllegalArgumentException if any parameters are <code>null</code>.
	 */
	public CommandViewDeleteWindow(CommandManagers managers, String text, 
								   AgentID idWindow) {
		// Only the inherited null check on the window ID applies, since a delete needs no size or
		// coordinates.
		super(managers, text, idWindow);
	}
	
	/**
	 * Executing the command signal onto the state.
	 * <p>
	 * Removes the window from the window manager.
	 */
	@Override
	public void execute() {
		// The manager receives the raw value from getID(), not the AgentID itself. Running the
		// command again repeats the same removal request, and the manager decides how a window
		// that is already gone is treated.
		_windowManager.removeWindow(_id.getID());
	}
		
	/**
	 * from A_Command
	 */
	@Override
	public String toString() {
		return "CommandViewDeleteWindow [_id=" + _id + ", _text=" + _text + "]";
	}
}
