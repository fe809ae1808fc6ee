package allanix.controller.command.view;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;
import allanix.datatype.Altitude;
import allanix.datatype.Longitude;
import allanix.support.Assert;
import allanix.view.DescriptorHorizontalLongitude;
import allanix.view.DescriptorVertical;
import allanix.view.ViewFront;
import allanix.view.Window;

/**
 * An easy create window view command.
 * <p>
 * The state to the environment manager is maintained and controlled by this 
 * command.  This state includes all of the front window state that 
 * comes from the client.  Adopting the modified Command Design Pattern, 
 * the command executes the appropriate signal on the manager and is command 
 * has all of the needed data.
 * <p>
 * Internally the front window view has two descriptors that are required 
 * in the creation.  They are the horizontal longitude and vertical altitude.
 * These are built and then the descriptors are given to the create 
 * window front.  Then, given the window ID and the size, the view agent 
 * can be built and then finally put into the view manager.
 */
public class CommandViewCreateWindowFront 
		extends A_CommandViewCreate<CommandViewCreateWindowFront> {
	/**
	 * The longitude values are stored as given and only turned into a descriptor when the command
	 * executes. Beyond the null checks, the constructor does not check that origin, extent and
	 * interval agree with one another.
	 */
	protected final Longitude _longitudeOrigin;
	protected final Longitude _longitudeExtent;
	protected final Longitude _longitudeInterval;
	/**
	 * The four altitude values are likewise held untouched until execute builds the vertical
	 * descriptor from them.
	 */
	protected final Altitude _altitudeOrigin;
	protected final Altitude _altitudeExtent;
	protected final Altitude _altitudeAGLInterval;
	protected final Altitude _altitudeBGLInterval;
	
	/**
	 * The create front window command constructor.
	 * <p>
	 * Constructor for the ability for the environment manager state change, 
	 * creating the front window view type.
	 * 
	 * @param managers  					 the Command Manager.
	 * @param text							 the String for the command, given by the client.
	 * @param idWindow						 the ID for the front window agent, designated by the client.
	 * @param size							 the number of pixels that make up the front window view.
	 * @param longitudeOrigin				 the front window's longitude origin, given by the client.
	 * @param longitudeExtent				 the front window's longitude extent, designated by the client.
	 * @param longitudeInterval				 the front window's longitude interval, given by the client.
	 * @param altitudeOrigin				 the front window's altitude origin, given by the client.
	 * @param altitudeExtent				 the front window's altitude extent, given by the client.
	 * @param altitudeAGLInterval			 the front window's altitude AGL interval, given by the client.
	 * @param altitudeBGLInterval			 the front window's altitude BGL interval, given by the client.
	 * 
	 * @throw IllegalArgumentException if any parameters are <code>null</code>.
	 */
	public CommandViewCreateWindowFront(CommandManagers managers, String text, 
									    AgentID idWindow, int size, 
									    Longitude longitudeOrigin, Longitude longitudeExtent, 
									    Longitude longitudeInterval, Altitude altitudeOrigin, 
									    Altitude altitudeExtent, Altitude altitudeAGLInterval, 
									    Altitude altitudeBGLInterval) {
		super(managers, text, idWindow, size);
		// The coordinate null checks run after super, so the ID and size are validated first. Any
		// null here stops construction before a single field is set.
		Assert.nonnull(longitudeOrigin, longitudeExtent, longitudeInterval);
		Assert.nonnull(altitudeOrigin, altitudeExtent, 
					   altitudeAGLInterval, altitudeBGLInterval);
		
		_longitudeOrigin = longitudeOrigin;
		_longitudeExtent = longitudeExtent;
		_longitudeInterval = longitudeInterval;
		_altitudeOrigin = altitudeOrigin;
		_altitudeExtent = altitudeExtent;
		_altitudeAGLInterval = altitudeAGLInterval;
		_altitudeBGLInterval = altitudeBGLInterval;
	}
	
	/**
	 * Executing the command signal onto the state.
	 * <p>
	 * Builds the front window from the descriptors and adds it to the 
	 * window manager.
	 */
	@Override
	public void execute() {
		// Origin, extent and interval all share the Longitude type, so swapping two of them would
		// still compile. The order must match the descriptor constructor's parameters.
		DescriptorHorizontalLongitude descriptorLongitude = 
			new DescriptorHorizontalLongitude(_longitudeOrigin, _longitudeExtent, 
											  _longitudeInterval);
		// AGL comes before BGL. Both are Altitude values, so the compiler would not catch them
		// being exchanged, and the same holds for origin and extent.
		DescriptorVertical descriptorAltitude = 
			new DescriptorVertical(_altitudeOrigin, _altitudeExtent, 
								   _altitudeAGLInterval, _altitudeBGLInterval);
		// Longitude is the horizontal axis and altitude the vertical one, and the argument order
		// follows that.
		ViewFront view = new ViewFront(descriptorLongitude, descriptorAltitude);
		
		Window window = new Window(_id.getID(), _id.getID(), _size, view);
		
		// Nothing is cached between calls. Each execute builds new descriptors, a new view and a
		// new window, so running the command twice hands the manager two windows with the same ID.
		_windowManager.addWindow(window);
	}
	
	/**
	 * Get the the front window's altitude AGL interval.
	 * <p>
	 * Each front window being created has a altitude AGL interval 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_altitudeAGLInterval</code> the altitude AGL interval 
	 * 			of the front window.
	 */
	public Altitude getAltitudeAGLInterval() {
		return _altitudeAGLInterval;
	}
	
	/**
	 * Get the the front window's altitude BGL interval.
	 * <p>
	 * Each front window being created has a altitude BGL interval 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_altitudeBGLInterval</code> the altitude BGL interval 
	 * 			of the front window.
	 */
	public Altitude getAltitudeBGLInterval() {
		return _altitudeBGLInterval;
	}
	
	/**
	 * Get the the front window's altitude extent.
	 * <p>
	 * Each front window being created has a altitude extent 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_altitudeExtent</code> the altitude extent 
	 * 			of the front window.
	 */
	public Altitude getAltitudeExtent() {
		return _altitudeExtent;
	}
	
	/**
	 * Get the the front window's altitude origin.
	 * <p>
	 * Each front window being created has a altitude origin 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_altitudeOrigin</code> the altitude origin 
	 * 			of the front window.
	 */
	public Altitude getAltitudeOrigin() {
		return _altitudeOrigin;
	}
	
	/**
	 * Get the the front window's longitude extent.
	 * <p>
	 * Each front window being created has a longitude extent 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_longitudeExtent</code> the longitude extent 
	 * 			of the front window.
	 */
	public Longitude getLongitudeExtent() {
		return _longitudeExtent;
	}
	
	/**
	 * Get the the front window's longitude interval.
	 * <p>
	 * Each front window being created has a longitude interval 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_longitudeInterval</code> the longitude interval 
	 * 			of the front window.
	 */
	public Longitude getLongitudeInterval() {
		return _longitudeInterval;
	}
	
	/**
	 * Get the the front window's longitude origin.
	 * <p>
	 * Each front window being created has a longitude origin 
	 * associated with it that has been passed in by the client.
	 * 
	 * @return <code>_longitudeOrigin</code> the longitude origin 
	 * 			of the front window.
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
		return "CommandViewCreateWindowFront [_longitudeOrigin=" + 
				_longitudeOrigin + ", _longitudeExtent=" + 
				_longitudeExtent + ", _longitudeInterval=" + 
				_longitudeInterval + ", _altitudeOrigin=" + 
				_altitudeOrigin + ", _altitudeExtent=" + 
				_altitudeExtent + ", _altitudeAGLInterval=" + 
 				_altitudeAGLInterval + ", _altitudeBGLInterval=" + 
 				_altitudeBGLInterval + ", _id=" + _id + 
 				", _size=" + _size + ", _text=" + _text + "]";
	}
}
