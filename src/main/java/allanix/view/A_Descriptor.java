package allanix.view;

import allanix.datatype.CoordinateWorld3D;
import allanix.datatype.I_WorldCoordinatable;
import allanix.support.Assert;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

/*
 * <_AXIS_> declares the coordinate class of the axis this descriptor describes.
 * 
 * The methods 'zoom' and 'render' are declared abstract and implemented in subclasses, as they depend on knowledge of
 * the axis class <_AXIS_>.
 */
public abstract class A_Descriptor<_DESCRIPTOR_ extends A_Descriptor<?,?,?,?>,
                                   _MAPPER_ extends A_Mapper<?,?>,
                                   _RENDERER_ extends A_Renderer<?,?>,
                                   _AXIS_ extends I_WorldCoordinatable>
{

	protected final _MAPPER_ _mapper;
	
	protected final _RENDERER_ _renderer;
	
	private _AXIS_ _origin;
	
	private _AXIS_ _extent;
	
	private _AXIS_ _step;
	
	private Point _viewCenter;
	
	private Dimension _viewSize;
	
	/**
	 * Shared with subclasses; 1.0 / 100.0 evaluates to 0.01.
	 */
	protected static final double MAX_ZOOM = ( 1.0 / 100.0 );
	
	
	
	public A_Descriptor( _MAPPER_ mapper, _RENDERER_ renderer, _AXIS_ origin, _AXIS_ extent, _AXIS_ step )
	{
		
		// All five arguments must be non-null. View center and size stay null until setViewSize
		// runs.
		Assert.nonnull( mapper, renderer, origin, extent, step );
		
		// Until setViewSize runs, getViewCenter and getViewSize fail their asserts and
		// isInitialized reports false.
		_viewCenter = null;
		
		_viewSize = null;
		
		_mapper = mapper;
		
		_renderer = renderer;
		
		_origin = origin;
		
		_extent = extent;
		
		_step = step;
		
	}
	
	/*
	 * Sets an anchor at the given view position along this descriptor's axis.
	 */
	public abstract void anchor( int hAxisPosition );
	
	/*
	 * Returns this descriptor as its concrete descriptor type.
	 */
	public _DESCRIPTOR_ getDescriptor() {
		// Unchecked cast. It holds only when a subclass names itself as _DESCRIPTOR_.
		return (_DESCRIPTOR_) this;
	}
	
	/*
	 * Returns a reference to the A_CoordinateValue that represents the extent of the horizontal axis.
	 */
	public _AXIS_ getExtent() {
		return _extent;
	}
	
	/*
	 * Returns a reference to the immutable (standard) mapper that maps a point in the view to some unique 
	 * coordinate in the mercator axis.
	 */
	public _MAPPER_ getMapper() {
		return _mapper;
	}
	
	/*
	 * Returns a reference to the A_CoordinateValue that represents the origin of the horizontal axis.
	 */
	public _AXIS_ getOrigin() {
		return _origin;
	}
	
	/*
	 * Returns a reference to the immutable renderer that renders an A_Descriptor.
	 */
	public _RENDERER_ getRenderer() {
		return _renderer;
	}
	
	/*
	 *  Returns a reference to the A_CoordinateValue that represents the horizontal step of an A_Descriptor.
	 */
	public _AXIS_ getStep() {
		return _step;
	}
	
	/*
	 * Returns the center of the view size, a pixel based location that corresponds with the A_Descriptor's current origin.
	 */
	public Point getViewCenter() {
		
		// Fails until setViewSize has run at least once.
		Assert.nonnull( _viewCenter, "origin not set" );
		
		return _viewCenter;
		
	}
	
	/*
	 * Returns the size of the view set in setViewSize(Dimension).
	 */
	public Dimension getViewSize() {
		
		// Fails until setViewSize has run at least once.
		Assert.isTrue( ( _viewSize != null ), "size not set" );
		
		return _viewSize;
		
	}
	
	/*
	 * Checks if the view size has been set, used to prevent issues during intialization.
	 */
	protected boolean isInitialized() {
		
		boolean isInitialized = false;
		
		// A view size is the only readiness test; origin, extent and step are already set by the
		// constructor.
		if ( _viewSize != null ) {
			
			isInitialized = true;
			
		}
		
		return isInitialized;
		
	}
	
	/*
	 * Calculates and returns, as an instance of _AXIS_, an offset from a specified anchor (as an instance
	 * of _AXIS_), that is calculated by adding or subtracting a distance specified in pixels (where the forward
	 * direction used for the add or subtract is specified by a boolean.
	 */
	protected abstract _AXIS_ offset( _AXIS_ anchor, int deltaPixel, boolean direction );
	
	/*
	 * Renders the axis of an A_Descriptor.
	 */
	public abstract void render( Graphics g, boolean show );
	
	/*
	 * Sets a new _AXIS_ value that represents the extent of the horizontal axis.
	 */
	public void setExtent( _AXIS_ extent ) {
		_extent = extent;
	}
	
	public void setOrigin( _AXIS_ origin ) {
		_origin = origin;
	}
	
	public void setStep( _AXIS_ step ) {
		_step = step;
	}
	
	/*
	 * Fixes the view size and the center of the view that corresponds with the current origin of horizontal axis of an A_Descriptor.
	 * Calling of this method should occur when the containing view is resized.
	 */
	public void setViewSize( Dimension viewSize ) {
		
		Assert.nonnull( viewSize );
		// Width and height must both be positive, so a zero-sized component fails here.
		Assert.positive( viewSize.width, viewSize.height );
		
		// Copied, so later changes to the caller's Dimension do not alter the stored size.
		_viewSize = new Dimension( viewSize.width, viewSize.height );
		
		// Integer division has already truncated, so Math.round changes nothing. A width of 801
		// gives a center of 400.
		int iNewViewCenterH = Math.round( viewSize.width  / 2 );
		int iNewViewCenterV = Math.round( viewSize.height / 2 );
		
		_viewCenter = new Point( iNewViewCenterH, iNewViewCenterV );
		
	}
	
	/*
	 * Zooms the axis around the cursor position by the given pixel delta and direction.
	 */
	public abstract void zoom( CoordinateWorld3D cursorPosition, int deltaPixel, boolean direction, boolean isFullScreen_ );
	
}
