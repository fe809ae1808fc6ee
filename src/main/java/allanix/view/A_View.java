package allanix.view;

import allanix.datatype.CoordinateWorld3D;
import allanix.support.Assert;
import allanix.view.glyphs.A_Glyph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.Collection;

import javax.swing.JPanel;

/*
 * Defines the basic properties of a View object, which is an application
 * Window component that handles mouse button/wheel/cursor and keyboard events.
 * 
 */
public abstract class A_View<_VIEW_ extends A_View<?,?>, _DESCRIPTOR_ extends A_DescriptorHorizontal<?,?,?,?>> extends JPanel implements ComponentListener,
                                                                                                                                    MouseListener,
                                                                                                                                    MouseMotionListener,
                                                                                                                                    MouseWheelListener,
                                                                                                                                    KeyListener
{

	private static final Color BACKGROUND_COLOR = Color.BLACK;

    private static final Color REFERENCE_COLOR = new Color( 207, 171, 8 );

    /**
     * Half-length in pixels of the cross arms. A reference at (100,50) draws lines from (96,46) to
     * (104,54) and from (104,46) to (96,54).
     */
    private static final int REFERENCE_SIZE = 4;
    
	private Window _window;
	
	private CoordinateWorld3D _cursorPosition;
	
	protected CoordinateWorld3D _referenceCoordinate = null;
	
	private final _DESCRIPTOR_ _descriptorHorizontal;

	
	
	public A_View( _DESCRIPTOR_ descriptorHorizontal )
	{

		Assert.nonnull( descriptorHorizontal );

		_descriptorHorizontal = descriptorHorizontal;

		setBackground( BACKGROUND_COLOR );

		// The panel handles its own events. Key events arrive only while it holds keyboard focus.
		addComponentListener( this );
		addKeyListener( this );
		addMouseListener( this );
		addMouseMotionListener( this );
		addMouseWheelListener( this );

	}
	
	/*
	 * Anchors the view at the given point and re-renders the view.
	 */
	protected void anchor( Point anchor ) {

		Assert.nonnull( anchor );
		
		// The point is validated but not otherwise used here. Only a repaint happens, and
		// subclasses move their descriptors.
		repaint();
		
	}
	
	protected void bindWindow( Window window )
	{

		Assert.nonnull( window );
		// A view binds to exactly one window. Clicks and rendering dereference _window, so
		// bindWindow must come first.
		Assert.isTrue( ( _window == null ), "already bound" );
		
		_window = window;
		
	}

	/*
	 * Calculates an offset from the current origin (the visible center of the view)
	 * to the cursor by subtracting components of the cursor's location's vector.
	 */
	private Point calculateOffset( Point cursorPosition )
	{

		Assert.nonnull( cursorPosition );
		
		// Requires setViewSize to have run, otherwise getViewCenter fails.
		Point origin = _descriptorHorizontal.getViewCenter();
		
		// The offset points from the cursor to the center. Center (400,300) and cursor (350,320)
		// give (50,-20).
		int deltaX = ( origin.x - cursorPosition.x );
		int deltaY = ( origin.y - cursorPosition.y );
		
		return new Point( deltaX, deltaY );
		
	}

	@Override
	public void componentHidden( ComponentEvent e )
	{
	}

	@Override
	public void componentMoved( ComponentEvent e )
	{
	}

	/*
	 * Handler to resize the view's descriptor by the resizing of the view component.
	 */
	@Override
	public void componentResized( ComponentEvent e )
	{
		
		// The descriptor asserts a positive width and height, so a resize to zero is ignored.
		Dimension size = getSize();
		
		if ( size.width > 0 && size.height > 0 ) { _descriptorHorizontal.setViewSize( size ); }
		
	}

	@Override
	public void componentShown( ComponentEvent e )
	{
	}

	/*
	 * Re-renders the view after a drag.
	 */
	protected void drag( CoordinateWorld3D cursorPositionWorld, Point offset )
	{

		Assert.nonnull( cursorPositionWorld, offset );
		
		repaint();
		
	}

	/**
	 * Get the cursor position in world terms.
	 * 
	 * @return The cursor position, or null if the mouse has not yet moved within the view.
	 */
	protected CoordinateWorld3D getCursorPositionWorld()
	{

		// Null until the first mouseMoved in this view.
		return _cursorPosition;
		
	}
	
	/*
	 *  Returns the horizontal view descriptor for this instance of A_View.
	 */
	public _DESCRIPTOR_ getDescriptorHorizontal() {
		return _descriptorHorizontal;
	}
	
	public _VIEW_ getView() {
		// Unchecked cast. It holds only when a subclass names itself as _VIEW_.
		return ( (_VIEW_)this );
	}
	
	public boolean hasReferenceCoordinate() {
		
		boolean hasReferenceCoordinate = false;
		
		if ( _referenceCoordinate != null ) {
			
			hasReferenceCoordinate = true;
			
		}
		
		return hasReferenceCoordinate;
		
	}
	
	@Override
	public void keyPressed( KeyEvent e )
	{
		// stub - part of keyListener interface
	}

	@Override
	public void keyReleased( KeyEvent e )
	{
		// stub - part of keyListener interface
	}

	@Override
	public void keyTyped( KeyEvent e )
	{
		// stub - part of keyListener interface
	}

	/*
	 * Calculates and converts a world coordinate to a position in this view.
	 */
	public abstract Point mapToView( CoordinateWorld3D world );
	
	/*
	 * Calculates and converts a position in this view to a world coordinate.
	 */
	public abstract CoordinateWorld3D mapToWorld( Point point );

	/*
	 * Handles reporting of a click of the mouse.
	 */
	@Override
	public void mouseClicked( MouseEvent event )
	{

		Assert.nonnull( event );
		
		Point point = event.getPoint();
		int button = event.getButton();

		// Button 1 sends the reference coordinate through the window manager instead of setting it
		// directly. Button 3 anchors. Other buttons are ignored.
		if ( button == MouseEvent.BUTTON1) {
			
			CoordinateWorld3D coordinate = mapToWorld( point );
			
			// Requires bindWindow to have run.
			WindowManager windowManager = _window.getWindowManager();
			
			windowManager.setReferenceCoordinate( coordinate );
			
		} else if ( button == MouseEvent.BUTTON3 ) {
			
			anchor( point );
			
		}

	}
	
	/*
	 * Handles positional changes caused by dragging the mouse.
	 */
	@Override
	public void mouseDragged( MouseEvent event )
	{

		Assert.nonnull( event );
		
		// Drags are ignored until mouseMoved has set a position. Swing sends mouseDragged rather
		// than mouseMoved while a button is held, so this is the position before the drag began.
		if ( _cursorPosition != null )
		{
			
			Point point = event.getPoint();
			Point offset = calculateOffset( point );
			
			drag( _cursorPosition, offset );
			
		}

	}

	@Override
	public void mouseEntered( MouseEvent e )
	{
	}

	@Override
	public void mouseExited( MouseEvent e )
	{
	}
	
	/*
	 * The cursor position gets update when mouse moves within this view.
	 */
	@Override
	public void mouseMoved( MouseEvent event )
	{

		Assert.nonnull( event );
		
		Point point = event.getPoint();
		_cursorPosition = this.mapToWorld( point );
		
	}

	@Override
	public void mousePressed( MouseEvent e )
	{
	}

	@Override
	public void mouseReleased( MouseEvent e )
	{
	}
	
	/*
	 * Zooms relative to the offset of the cursor from the view center.
	 * 
	 * inOrOut: true when the wheel rotation is zero or positive
	 */
	@Override
	public void mouseWheelMoved( MouseWheelEvent event )
	{

		Assert.nonnull( event );
		
		Point point = event.getPoint();
		
		Point offset = calculateOffset( point );
		
		// A zero or positive rotation (toward the user) gives true.
		boolean inOrOut = ( event.getWheelRotation() >= 0 );
		
		zoom( offset, inOrOut );
		
	}

	/*
	 * Calculates and returns a world coordinate offset from a specified anchor,
	 * that is calculated by adding or subtracting a distance specified in pixels (where the forward
	 * direction used for the add or subtract is specified by a boolean). 
	 */
	protected abstract CoordinateWorld3D offset( CoordinateWorld3D anchor, Point offset, boolean direction );
	
	/*
	 * Refreshes the view's display.
	 */
	@Override
	public void paint( Graphics g )
	{

		// super.paint fills the background first, so each frame starts from BACKGROUND_COLOR.
		super.paint( g );
		
		// The component must have a valid descriptor before it can be rendered.
		
		boolean valid = _descriptorHorizontal.isInitialized();
		
		if ( valid )
		{
			
			// Swing paints with a Graphics2D, so this cast holds during normal painting.
			Graphics2D g2 = (Graphics2D)g;
			
			g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING,
			                     RenderingHints.VALUE_ANTIALIAS_ON );

			g2.setRenderingHint( RenderingHints.KEY_ALPHA_INTERPOLATION,
			                     RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED );

			g2.setRenderingHint( RenderingHints.KEY_RENDERING,
			                     RenderingHints.VALUE_RENDER_SPEED );

			g2.setRenderingHint( RenderingHints.KEY_TEXT_ANTIALIASING,
			                     RenderingHints.VALUE_TEXT_ANTIALIAS_OFF );
			
			// Painting always passes false.
			boolean isFullScreen_ = false;
			
			render( isFullScreen_, g );
			
		}

	}

	/*
	 * Causes the view to render its components.
	 */
	public void refresh() {
		repaint();
	}
	
	/*
	 * Renders the horizontal descriptor, the glyphs and the reference coordinate.
	 */
	protected void render( boolean isFullScreen_, Graphics g) {
		
		Assert.nonnull( g );
		
		// Drawing order is axis, then glyphs, then the reference marker on top.
		_descriptorHorizontal.render( g, isFullScreen_ );
		
		renderComponents( g );
		
		renderReferenceCoordinate( g );
		
	}
	
	protected void renderComponents( Graphics g )
	{

		Assert.nonnull( g );

		// Glyphs are drawn in collection order, so later glyphs cover earlier ones.
		Collection<A_Glyph<?>> glyphs = _window.getWindowManager().getDesktop().getGlyphManager().getGlyphs();

		for( A_Glyph<?> glyph : glyphs ) {
			glyph.render( g, this );
		}

	}

	protected void renderReferenceCoordinate( Graphics g ) {
		
		Assert.nonnull( g );

		boolean hasReferenceCoordinate = hasReferenceCoordinate();

		if ( hasReferenceCoordinate )
		{
			
			Dimension size = getSize();

			// The marker is drawn at the mapped position even when that falls outside the panel.
			// The label position is fixed.
			Point origin = mapToView( _referenceCoordinate );

			int xm = ( origin.x - REFERENCE_SIZE );
			int xp = ( origin.x + REFERENCE_SIZE );
			int ym = ( origin.y - REFERENCE_SIZE );
			int yp = ( origin.y + REFERENCE_SIZE );

			g.setColor( REFERENCE_COLOR );

			g.drawLine( xm, ym, xp, yp );
			g.drawLine( xp, ym, xm, yp );

			String labelLatitude = _referenceCoordinate.getLatitude().formatString( false );
			String labelLongitude = _referenceCoordinate.getLongitude().formatString( false );
			// The int cast truncates toward zero and an apostrophe follows, so 1234.9 becomes
			// 1234'.
			String labelAltitude = "" + ( (int)_referenceCoordinate.getAltitude().getValue_() ) + '\'';

			String label = labelLatitude + " " + labelLongitude + " " + labelAltitude;

			// The label baseline sits 190 px left of the right edge and 10 px above the bottom. A
			// longer label runs past the right edge.
			int anchorX = ( size.width - 190 );
			int anchorY = ( size.height - 10 );

			g.drawString( label, anchorX, anchorY );
			
		}
		
	}
	
	/*
	 * Sets the reference coordinate, owned by the view.
	 */
	protected void setReferenceCoordinate( CoordinateWorld3D coordinate ) {
		
		Assert.nonnull( coordinate );
		
		// Null is rejected, so once a reference is set it cannot be cleared through this method.
		_referenceCoordinate = coordinate;
		
		repaint();
		
	}

	/**
	 * Zooms toward or away from the given cursor offset; subclasses adjust their descriptors.
	 */
	protected void zoom( Point cursorPosition, boolean inOrOut ) {
		
		// The base class only repaints. Subclasses adjust their descriptors.
		Assert.nonnull( cursorPosition );
		
		// do nothing but refresh...
		
		repaint();

	}
	
}
