package allanix.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/*
 * Base class for the axis renderers; declares the shared colors and font used when rendering.
 */
public abstract class A_Renderer<_RENDERER_ extends A_Renderer<?,?>, _DESCRIPTOR_ extends A_Descriptor<?,?,?,?>>
{

	/**
	 * Opaque RGB grays. The grid is darker than the scale text, so labels stand out over grid
	 * lines.
	 */
	protected static final Color GRID_COLOR = new Color( 40, 40, 40 );

	/**
	 * If Arial is not installed, AWT substitutes another font.
	 */
	protected static final Font SCALE_FONT = new Font( "Arial", Font.PLAIN, 10 );

	protected static final Color SCALE_COLOR = new Color( 128, 128, 128 );

	
	
	/*
	 * Draws the axis of a descriptor.
	 */
	public abstract void render( _DESCRIPTOR_ descriptor, boolean show, Graphics g );
	
}
