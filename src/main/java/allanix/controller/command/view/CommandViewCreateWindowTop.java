package allanix.controller.command.view;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;
import allanix.datatype.Latitude;
import allanix.datatype.Longitude;
import allanix.support.Assert;
import allanix.view.DescriptorHorizontalLatitude;
import allanix.view.DescriptorHorizontalLongitude;
import allanix.view.ViewTop;
import allanix.view.Window;

/**
 * An easy create window view command.
 * <p>
 * The state to the environment manager is maintained and controlled by this 
 * command.  This state includes all of the top window state that 
 * comes from the client.  Adopting the modified Command Design Pattern, 
 * the command executes the appropriate signal on the manager and is command 
 * has all of the needed data.
 * <p>
 * Internally the top window view has two descriptors that are required 
 * in the creation.  They are the horizontal latitude and horizontal longitude.
 * These are built and then the descriptors are given to the create 
 * top window.  Then, given the window ID and the size, the view agent 
 * can be built and then finally put into the view manager.
 */
public class CommandViewCreateWindowTop 
		extends A_CommandViewCreate<CommandViewCreateWindowTop> {
	/**
	 * Both coordinate triples are held as given and only combined into descriptors inside execute.
	 * The constructor checks them for null and nothing more.
	 */
	protected final Latitude _latitudeOrigin;
	protected final Latitude _latitudeExtent;
	protected final Latitude _latitudeInterval;
	protected final Longitude _longitudeOrigin;
	protected final Longitude _longitudeExtent;
	protected final Longitude _longitudeInterval;

	
	/**
	 * The create top window command constructor.
	 * <p>
	 * Constructor for the ability for the environment manager state change, 
	 * creating the top window view type.
	 * 
	 * @param managers  					 the Command Manager.
	 * @param text							 the String for the command, given by the client.
	 * @param idWindow						 the ID for the top window agent, designated by the client.
	 * @param size							 the number of pixels that make up the top window view.
	 * @param latitudeOrigin				 the top window's latitude origin, given by the client.
	 * @param latitudeExtent				 the top window's latitude extent, designated by the client.
	 * @param latitudeInterval				 the top window's latitude interval, given by the client.
	 * @param longitudeOrigin				 the top window's longitude origin, given by the client.
	 * @param longitudeExtent				 the top window's longitude extent, given by the client.
	 * @param longitudeInterval			     the top window's longitude interval, given by the client.
	 * 
	 * @throw IllegalArgumentException if any parameters are <code>null</code>.
	 */
	public CommandViewCreateWindowTop(CommandManagers managers, String text, 
			 						  AgentID idWindow, int size,
			 						  Latitude latitudeOrigin, Latitude latitudeExtent,
			 						  Latitude latitudeInterval, Longitude longitudeOrigin, 
									  Longitude longitudeExtent, Longitude longitudeInterval) {
		super(managers, text, idWindow, size);
		// These checks run after super, so the ID and size are validated first. Any null
		// coordinate stops construction before a field is set.
		Assert.nonnull(latitudeOrigin, latitudeExtent, latitudeInterval);
		Assert.nonnull(longitudeOrigin, longitudeExtent, 
					   longitudeInterval);
		
		_latitudeOrigin = latitudeOrigin;
		_latitudeExtent = latitudeExtent;
		_latitudeInterval = latitudeInterval;
		_longitudeOrigin = longitudeOrigin;
		_longitudeExtent = longitudeExtent;
		_longitudeInterval = longitudeInterval;
	}
	
	/**
	 * Executing the command signal onto the state.
	 * <p>
	 * Builds the top window from the descriptors and adds it to the 
	 * window manager.
	 */
	@Override
	public void execute() {
		// Origin, extent and interval share the Latitude type, so a swap between them would still
		// compile. The order must match the descriptor constructor's parameters.
		DescriptorHorizontalLatitude descriptorLatitude = 
			new DescriptorHorizontalLatitude(_latitudeOrigin, _latitudeExtent, 
											 _latitudeInterval);
		// The same same-type ordering rule applies to the three Longitude values.
		DescriptorHorizontalLongitude descriptorLongitude = 
			new DescriptorHorizontalLongitude(_longitudeOrigin, _longitudeExtent, 
											  _longitudeInterval);
		// The latitude descriptor is passed first and the longitude descriptor second. Unlike the
		// front and side windows, no altitude axis is involved.
		ViewTop view = new ViewTop(descriptorLatitude, descriptorLongitude);
		
		Window window = new Window(_id.getID(), _id.getID(), _size, view);
		
		// Each execute builds a fresh window. Running the command twice hands the manager two
		// windows with the same ID.
		_windowManager.addWindow(window);
	}
	
	/**
	 * Get the the top window's latitude extent.
	 * <p>
	 * Each top window being created has a latitude extent 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_latitudeExtent</code> the latitude extent 
	 * 			of the top window.
	 */
	public Latitude getLatitudeExtent() {
		return _latitudeExtent;
	}
	
	/**
	 * Get the the top window's latitude interval.
	 * <p>
	 * Each top window being created has a latitude interval 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_latitudeInterval</code> the latitude interval 
	 * 			of the top window.
	 */
	public Latitude getLatitudeInterval() {
		return _latitudeInterval;
	}
	
	/**
	 * Get the the top window's latitude origin.
	 * <p>
	 * Each top window being created has a latitude origin 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_latitudeOrigin</code> the latitude origin 
	 * 			of the top window.
	 */
	public Latitude getLatitudeOrigin() {
		return _latitudeOrigin;
	}
	
	/**
	 * Get the the top window's longitude extent.
	 * <p>
	 * Each top window being created has a longitude extent 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_longitudeExtent</code> the longitude extent 
	 * 			of the top window.
	 */
	public Longitude getLongitudeExtent() {
		return _longitudeExtent;
	}
	
	/**
	 * Get the the top window's longitude interval.
	 * <p>
	 * Each top window being created has a longitude interval 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_longitudeInterval</code> the longitude interval 
	 * 			of the top window.
	 */
	public Longitude getLongitudeInterval() {
		return _longitudeInterval;
	}
	
	/**
	 * Get the the top window's longitude origin.
	 * <p>
	 * Each top window being created has a longitude origin 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_longitudeOrigin</code> the longitude origin 
	 * 			of the top window.
	 */
	public Longitude getLongitudeOrigin() {
		return _longitudeOrigin;
	}
	
	/**
	 * from A_Command
	 */
	@Override
	public String toString() {
		// Lists this class's own fields first, then the inherited _id, _size and _text.
		return "CommandViewCreateWindowTop [_latitudeOrigin=" + 
				_latitudeOrigin + ", _latitudeExtent=" + _latitudeExtent + 
				", _latitudeInterval=" + _latitudeInterval + 
				", _longitudeOrigin=" + _longitudeOrigin + 
				", _longitudeExtent=" + _longitudeExtent + 
				", _longitudeInterval=" + _longitudeInterval + 
				", _id=" + _id + ", _size=" + _size + 
				", _text=" + _text + "]";
	}
}
