package allanix.controller.command.view;

import allanix.controller.CommandManagers;
import allanix.controller.command.A_Command;
import allanix.datatype.AgentID;
import allanix.support.Assert;
import allanix.view.WindowManager;

/**
 * An abstract easy Agent view command.
 * <p>
 * This captures some of the needed functionality that is needed in all 
 * agent view commands.  
 * 
 * @param <_VIEW_>  the implementing view command's own type.
 */
public abstract class A_CommandView<_VIEW_ extends A_CommandView<?>> 
								extends A_Command<_VIEW_>{
	/**
	 * Set once in the constructor. It is never null afterward, because a null ID is rejected
	 * before it is assigned.
	 */
	protected final AgentID _id;
	
	/**
	 * The window manager.
	 */
	protected WindowManager _windowManager = _architectureManager.getWindowManager();
	
	
	/**
	 * The view command constructor.
	 * <p>
	 * Constructor for the ability for all agent view commands to store 
	 * the agent view ID.
	 * 
	 * @param managers  the Command Manager.
	 * @param text		the String for the command, given by the client.
	 * @param id		the ID for the agent, designated by the client.
	 * 
	 * @throw IllegalArgumentException if any parameters are <code>null</code>.
	 */
	public A_CommandView(CommandManagers managers, String text, AgentID id) {
		// Java runs this class's field initializers, including the window manager lookup, only
		// after this call returns. The lookup therefore sees whatever the A_Command constructor
		// has set up.
		super(managers, text);
		Assert.nonnull(id);
		
		_id = id;
	}
	
	/**
	 * Get the the agent view ID.
	 * <p>
	 * Each agent view command has an ID associated with it that has been 
	 * passed in by the client.
	 * 
	 * @return <code>_ID</code>  the ID of the agent view command that 
	 * 			now has persistent state in this class.
	 */
	public AgentID getWindowID() {
		return _id;
	}
}
