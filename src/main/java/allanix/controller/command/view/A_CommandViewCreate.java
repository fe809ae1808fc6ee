package allanix.controller.command.view;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;
import allanix.support.Assert;

/**
 * An abstract easy Agent view command.
 * <p>
 * This captures some of the needed functionality that is needed in all 
 * agent view commands that do creates.
 * 
 * @param <_VIEW_>  the implementing view command's own type.
 */
public abstract class A_CommandViewCreate<_VIEW_ extends A_CommandViewCreate<?>> 
				extends A_CommandView<_VIEW_> {
	/**
	 * Always at least 1 once construction succeeds. Zero and negative sizes are rejected before
	 * anything is stored.
	 */
	protected final int _size;
	
	/**
	 * The create view command constructor.
	 * <p>
	 * Constructor for the ability for all agent view commands to store 
	 * the agent view size.
	 * 
	 * @param managers  the Command Manager.
	 * @param text		the String for the command, given by the client.
	 * @param id		the ID for the view agent, designated by the client.
	 * @param size		the size for the view agent, given by the client.
	 * 
	 * @throw IllegalArgumentException if any parameters are <code>null</code>
	 * 			or the size is not positive.
	 */
	public A_CommandViewCreate(CommandManagers managers, String text, 
							   AgentID id, int size) {
		super(managers, text, id);
		// The size is checked only after the superclass has validated the ID. A command with both
		// a null ID and a bad size therefore fails on the ID first.
		Assert.positive(size);
		_size = size;
	}
	
	/**
	 * Get the view agent's size.
	 * <p>
	 * Each view command create has a size associated with it that has been 
	 * passed in by the client.
	 * 
	 * @return <code>_size</code>  the size of the view command that 
	 * 			now has persistent state in this class.
	 */
	public int getSize() {
		return _size;
	}
}
