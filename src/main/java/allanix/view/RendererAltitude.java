package allanix.view;

import allanix.datatype.Altitude;
import allanix.support.Assert;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Renderer class for altitude descriptor objects.
 *
 * This is a renderer class, a type of decorator that displays a
 * horizontal/vertical grid and scale at a regular interval, displaying
 * ruler-like labels on the parent window as the visual decoration.
 */
public class RendererAltitude extends A_Renderer<RendererAltitude, DescriptorVertical> {

	/**
	 * The color of the grid representing AGL and BGL altitude.
	 */
	protected static final Color GRID_COLOR_AGL = new Color(40, 40, 40), GRID_COLOR_BGL = new Color(8, 43, 109);


	/* public */

	/**
	 * Render a vertical descriptor object to a graphics object.
	 *
	 * @param descriptor  The descriptor object to be rendered.
	 * @param isTransposed  Observes mapping transposition.
	 * @param graphics  The graphics object on which to render the decoration.
	 */
	@Override
	public void render(final DescriptorVertical descriptor, final boolean isTransposed, final Graphics graphics) {

		Assert.nonnull(graphics);

		renderGridAltitude(descriptor, graphics);

	}


	/* protected */

	/**
	 * Render a vertical grid onto the provided graphics object.
	 *
	 * @param descriptor  The descriptor object to be rendered.
	 * @param graphics  The graphics object on which to render the grid.
	 */
	protected void renderGridAltitude(final DescriptorVertical descriptor, final Graphics graphics) {
		
		Assert.nonnull(descriptor, graphics);
		
		// Half the extent goes on each side of the origin, truncated to whole units. For example,
		// extent 10000 and origin 2000 give a range of -3000 to 7000.
		final int extentHalf = (int)(descriptor.getExtent().getValue_() / 2.0);
		final int origin = (int)descriptor.getOrigin().getValue_();
		
		// The steps are the descriptor intervals as they are, so a fractional interval such as 0.5
		// still advances the loops below.
		final int extentMin = origin - extentHalf, extentMax = origin + extentHalf;
		final double stepAGL = descriptor.getIntervalAGL().getValue_(),
		             stepBGL = descriptor.getIntervalBGL().getValue_();
		
		// The extent must stay positive after truncation. An extent of 1 halves to 0, leaving no
		// range.
		Assert.isTrue(extentMin < extentMax);
		
		
		graphics.setFont(SCALE_FONT);
		
		final MapperAltitude mapper = descriptor.getMapper();
		
		final int width = descriptor.getViewSize().width;
		
		// Two-pass strategy for rendering grid lines first, then labels on top.
		boolean isGridPass = true; do {
			
			// Render AGL altitude lines first
			for (double iAltitude = 0; iAltitude <= extentMax; iAltitude += stepAGL) {
				
				final Altitude altitude = new Altitude(iAltitude);
				final int y = mapper.mapCoordinate(descriptor, altitude);
				
				// Grid lines are drawn on the first pass and labels on the second, so no line is
				// drawn over a label.
				if (isGridPass) {
					graphics.setColor(GRID_COLOR_AGL);
					graphics.drawLine(0, y, width, y);
				} else if (y > 40) { // label offset
					// AGL labels are drawn only when y is above 40. BGL labels have no such
					// cutoff.
					graphics.setColor(SCALE_COLOR);
					graphics.drawString(iAltitude + "", 0, y);
				}
			}
			// Render BGL altitude lines second
			for (double iAltitude = 0; iAltitude >= extentMin; iAltitude -= stepBGL) {
				
				// Altitude zero is visited by both loops, so its line ends up in the BGL color.
				final Altitude altitude = new Altitude(iAltitude);
				final int y = mapper.mapCoordinate(descriptor, altitude);
				
				if (isGridPass) {
					graphics.setColor(GRID_COLOR_BGL);
					graphics.drawLine(0, y, width, y);
				} else {
					graphics.setColor(SCALE_COLOR);
					graphics.drawString(iAltitude + "", 0, y);
				}
			}
			
			// The flag goes from true to false and back, so the loop runs exactly two passes.
			isGridPass = !isGridPass;
			
		} while (!isGridPass);
		
	}

}
