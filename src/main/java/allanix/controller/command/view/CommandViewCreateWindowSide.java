package allanix.controller.command.view;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;
import allanix.datatype.Altitude;
import allanix.datatype.Latitude;
import allanix.support.Assert;
import allanix.view.DescriptorHorizontalLatitude;
import allanix.view.DescriptorVertical;
import allanix.view.ViewSide;
import allanix.view.Window;

/**
 * An easy create window view command.
 * <p>
 * The state to the environment manager is maintained and controlled by this 
 * command.  This state includes all of the side window state that 
 * comes from the client.  Adopting the modified Command Design Pattern, 
 * the command executes the appropriate signal on the manager and is command 
 * has all of the needed data.
 * <p>
 * Internally the side window view has two descriptors that are required 
 * in the creation.  They are the horizontal latitude and vertical altitude.
 * These are built and then the descriptors are given to the create 
 * window side.  Then, given the window ID and the size, the view agent 
 * can be built and then finally put into the view manager.
 */
public class CommandViewCreateWindowSide 
		extends A_CommandViewCreate<CommandViewCreateWindowSide> {
	/**
	 * The latitude values are stored as given and only turned into a descriptor when the command
	 * executes. Beyond the null checks, the constructor does not check that origin, extent and
	 * interval agree with one another.
	 */
	protected final Latitude _latitudeOrigin;
	protected final Latitude _latitudeExtent;
	protected final Latitude _latitudeInterval;
	/**
	 * The four altitude values are held untouched until execute builds the vertical descriptor
	 * from them.
	 */
	protected final Altitude _altitudeOrigin;
	protected final Altitude _altitudeExtent;
	protected final Altitude _altitudeAGLInterval;
	protected final Altitude _altitudeBGLInterval;
	
	/**
	 * The create side window command constructor.
	 * <p>
	 * Constructor for the ability for the environment manager state change, 
	 * creating the side window view type.
	 * 
	 * @param managers  					 the Command Manager.
	 * @param text							 the String for the command, given by the client.
	 * @param idWindow						 the ID for the side window agent, designated by the client.
	 * @param size							 the number of pixels that make up the side window view.
	 * @param latitudeOrigin				 the side window's latitude origin, given by the client.
	 * @param latitudeExtent				 the side window's latitude extent, designated by the client.
	 * @param latitudeInterval				 the side window's latitude interval, given by the client.
	 * @param altitudeOrigin				 the side window's altitude origin, given by the client.
	 * @param altitudeExtent				 the side window's altitude extent, given by the client.
	 * @param altitudeAGLInterval			 the side window's altitude AGL interval, given by the client.
	 * @param altitudeBGLInterval			 the side window's altitude BGL interval, given by the client.
	 * 
	 * @throw IllegalArgumentException if any parameters are <code>null</code>.
	 */
	public CommandViewCreateWindowSide(CommandManagers managers, String text, 
									   AgentID idWindow, int size, 
									   Latitude latitudeOrigin, Latitude latitudeExtent, 
									   Latitude latitudeInterval, Altitude altitudeOrigin, 
									   Altitude altitudeExtent, Altitude altitudeAGLInterval, 
									   Altitude altitudeBGLInterval) {
		super(managers, text, idWindow, size);
		// The coordinate null checks run after super, so the ID and size are validated first. Any
		// null here stops construction before a single field is set.
		Assert.nonnull(latitudeOrigin, latitudeExtent, latitudeInterval);
		Assert.nonnull(altitudeOrigin, altitudeExtent, 
					   altitudeAGLInterval, altitudeBGLInterval);
		
		_latitudeOrigin = latitudeOrigin;
		_latitudeExtent = latitudeExtent;
		_latitudeInterval = latitudeInterval;
		_altitudeOrigin = altitudeOrigin;
		_altitudeExtent = altitudeExtent;
		_altitudeAGLInterval = altitudeAGLInterval;
		_altitudeBGLInterval = altitudeBGLInterval;
	}
	
	/**
	 * Executing the command signal onto the state.
	 * <p>
	 * Builds the side window from the descriptors and adds it to the 
	 * window manager.
	 */
	@Override
	public void execute() {
		// Origin, extent and interval all share the Latitude type, so swapping two of them would
		// still compile. The order must match the descriptor constructor's parameters.
		DescriptorHorizontalLatitude descriptorLatitude = 
			new DescriptorHorizontalLatitude(_latitudeOrigin, _latitudeExtent, 
											 _latitudeInterval);
		// AGL comes before BGL. Both are Altitude values, so the compiler would not catch them
		// being exchanged, and the same holds for origin and extent.
		DescriptorVertical descriptorAltitude = 
			new DescriptorVertical(_altitudeOrigin, _altitudeExtent, 
								   _altitudeAGLInterval, _altitudeBGLInterval);
		// Latitude is the horizontal axis here and altitude the vertical one, and the argument
		// order follows that.
		ViewSide view = new ViewSide(descriptorLatitude, descriptorAltitude);
		
		Window window = new Window(_id.getID(), _id.getID(), _size, view);
		
		// Nothing is cached between calls. Each execute builds new descriptors, a new view and a
		// new window, so running the command twice hands the manager two windows with the same ID.
		_windowManager.addWindow(window);
	}
	
	/**
	 * Get the the side window's altitude AGL interval.
	 * <p>
	 * Each side window being created has a altitude AGL interval 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_altitudeAGLInterval</code> the altitude AGL interval 
	 * 			of the side window.
	 */
	public Altitude getAltitudeAGLInterval() {
		return _altitudeAGLInterval;
	}
	
	/**
	 * Get the the side window's altitude BGL interval.
	 * <p>
	 * Each side window being created has a altitude BGL interval 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_altitudeBGLInterval</code> the altitude BGL interval 
	 * 			of the side window.
	 */
	public Altitude getAltitudeBGLInterval() {
		return _altitudeBGLInterval;
	}
	
	/**
	 * Get the the side window's altitude extent.
	 * <p>
	 * Each side window being created has a altitude extent 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_altitudeExtent</code> the altitude extent 
	 * 			of the side window.
	 */
	public Altitude getAltitudeExtent() {
		return _altitudeExtent;
	}
	
	/**
	 * Get the the side window's altitude origin.
	 * <p>
	 * Each side window being created has a altitude origin 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_altitudeOrigin</code> the altitude origin 
	 * 			of the side window.
	 */
	public Altitude getAltitudeOrigin() {
		return _altitudeOrigin;
	}
	
	/**
	 * Get the the side window's latitude extent.
	 * <p>
	 * Each side window being created has a latitude extent 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_latitudeExtent</code> the latitude extent 
	 * 			of the side window.
	 */
	public Latitude getLatitudeExtent() {
		return _latitudeExtent;
	}
	
	/**
	 * Get the the side window's latitude interval.
	 * <p>
	 * Each side window being created has a latitude interval 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_latitudeInterval</code> the latitude interval 
	 * 			of the side window.
	 */
	public Latitude getLatitudeInterval() {
		return _latitudeInterval;
	}
	
	/**
	 * Get the the side window's latitude origin.
	 * <p>
	 * Each side window being created has a latitude origin 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_latitudeOrigin</code> the latitude origin 
	 * 			of the side window.
	 */
	public Latitude getLatitudeOrigin() {
		return _latitudeOrigin;
	}
	
	/**
	 * from A_Command
	 */
	@Override
	public String toString() {
		// Lists this class's own fields first, then the inherited _id, _size and _text.
		return "CommandViewCreateWindowSide [_latitudeOrigin=" + 
 				_latitudeOrigin + ", _latitudeExtent=" + _latitudeExtent + 
 				", _latitudeInterval=" + _latitudeInterval + 
 				", _altitudeOrigin=" + _altitudeOrigin + 
 				", _altitudeExtent=" + _altitudeExtent + 
 				", _altitudeAGLInterval=" + _altitudeAGLInterval + 
 				", _altitudeBGLInterval=" + _altitudeBGLInterval + 
 				", _id=" + _id + ", _size=" + _size + ", _text=" + 
 				_text + "]";
	}
}
