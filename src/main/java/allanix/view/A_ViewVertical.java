package allanix.view;

import allanix.datatype.Altitude;
import allanix.datatype.CoordinateWorld3D;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ComponentEvent;

/*
 * A view that additionally has a vertical (altitude) descriptor.
 */
public abstract class A_ViewVertical<_VIEW_ extends A_ViewVertical<?,?>,

                                     _DESCRIPTOR_ extends A_DescriptorHorizontal<?,?,?,?>> extends A_View<_VIEW_,_DESCRIPTOR_>
{

    protected final DescriptorVertical _descriptorVertical;
	
	public A_ViewVertical( _DESCRIPTOR_ descriptorHorizontal, DescriptorVertical descriptorVertical )
	{
		
		super( descriptorHorizontal );
		
		// Every override below dereferences this field, so it must be non-null.
		_descriptorVertical = descriptorVertical;
		
	}
	
	@Override
	protected void anchor( Point anchor )
	{
		
		super.anchor( anchor );
		
		// Only the y position matters for the vertical axis.
		_descriptorVertical.anchor( anchor.y );
		
	}
	
	/*
	 * Handler to resize the view's descriptor by the resizing of the view component.
	 */
	@Override
	public void componentResized( ComponentEvent e )
	{
		
		// The horizontal descriptor is sized first, then the vertical one gets the same size.
		super.componentResized( e );
		
		Dimension size = getSize();
		
		if ( size.width > 0 && size.height > 0 ) { _descriptorVertical.setViewSize( size ); }
		
	}
	
	/*
	 * Sets the vertical origin to the altitude offset from the cursor position, then re-renders the view.
	 */
	@Override
	protected void drag( CoordinateWorld3D cursorPositionWorld, Point offset )
	{
		
		super.drag( cursorPositionWorld, offset );
		
		// The drag offset becomes a world coordinate, and only its altitude is kept as the new
		// origin.
		CoordinateWorld3D origin = offset( cursorPositionWorld, offset, true );
		
		Altitude altitude = origin.getAltitude();
		
		_descriptorVertical.setOrigin( altitude );
		
	}

	public DescriptorVertical getDescriptorVertical() {
		return _descriptorVertical;
	}
	
	/*
	 * Renders the vertical descriptor, then the rest of the view.
	 */
	@Override
	protected void render( boolean isFullScreen_, Graphics g) {
		
		boolean showAxis = false;
		
		// Drawn first with its axis hidden, so the horizontal axis, glyphs and reference draw over
		// it.
		_descriptorVertical.render( g, showAxis );
		
		super.render( isFullScreen_, g );
		
	}
	
	/*
	 * Zooms the vertical axis around the cursor position.
	 */
	@Override
	protected void zoom( Point cursorPosition, boolean direction )
	{
		
		super.zoom( cursorPosition, direction );
		
		// May be null if the mouse has not moved in the view. It is passed on as is.
		CoordinateWorld3D mapCursor = getCursorPositionWorld();
		
		// Passes the offset's y from the view center, not the cursor's own y.
		_descriptorVertical.zoom( mapCursor, cursorPosition.y, direction, false );
		
	}

}
