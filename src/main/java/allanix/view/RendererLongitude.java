package allanix.view;

import static allanix.datatype.A_LatitudeLongitude.MINUTES_PER_DEGREE;
import static allanix.datatype.A_LatitudeLongitude.SECONDS_PER_MINUTE;

import allanix.datatype.Longitude;
import allanix.support.Assert;

import java.awt.Graphics;

/**
 * Renderer class for longitude descriptor objects.
 *
 * This is a renderer class, a type of decorator that displays a grid
 * and scale at a regular interval, showing cartographic line markings
 * and labels to the parent window as the visual decoration.
 */
public class RendererLongitude extends A_Renderer<RendererLongitude, DescriptorHorizontalLongitude> {


	/* public */

	/**
	 * Render a horizontal descriptor object to a graphics object.
	 *
	 * @param descriptor  The descriptor object to be rendered.
	 * @param isTransposed  Observes mapping transposition.
	 * @param graphics  The graphics object on which to render the decoration.
	 */
	@Override
	public void render(final DescriptorHorizontalLongitude descriptor, final boolean isTransposed, final Graphics graphics) {
		
		Assert.nonnull(descriptor, graphics);
		
		// The transposition flag is not passed on, so longitude lines are always vertical.
		renderGridLongitude(descriptor, graphics);
		
	}


	/* private */

	/**
	 * Render a horizontal grid onto the provided graphics object.
	 * 
	 * @param descriptor  The descriptor object to be rendered.
	 * @param graphics  The graphics object on which to render the grid.
	 */
	private void renderGridLongitude(final DescriptorHorizontalLongitude descriptor, final Graphics graphics) {
		
		Assert.nonnull(descriptor, graphics);
		
		// The origin is rounded by the interval first. The range spans one extent on each side of
		// the rounded origin.
		final Longitude
			interval = descriptor.getInterval(),
			extent = descriptor.getExtent(),
			longitudeOrigin = descriptor.getOrigin().round(interval),
			longitudeStart = longitudeOrigin.subtract_(extent),
			longitudeEnd = longitudeOrigin.add_(extent);
		
		final double
			longitudeStartDecimal = longitudeStart.getDecimalEncoding(),
			longitudeEndDecimal = longitudeEnd.getDecimalEncoding(),
			longitudeIntervalDecimal = interval.getDecimalEncoding();
		
		// This needs a positive extent, so that start lies below end.
		Assert.isTrue(longitudeStartDecimal < longitudeEndDecimal);
		
		
		final MapperLongitude mapper = descriptor.getMapper();
		
		graphics.setFont(SCALE_FONT);
		
		final int height = descriptor.getViewSize().height;
		final int textHeight = 10;
		
		// Two-pass strategy for rendering grid lines first, then labels on top.
		boolean isGridPass = true; do {
			
			// A zero interval would never end this loop. The value is summed as a double, so the end
			// gets half an interval of slack and the final line is kept when rounding passes it.
			for (double iLongitude = longitudeStartDecimal; iLongitude <= longitudeEndDecimal + longitudeIntervalDecimal / 2; iLongitude += longitudeIntervalDecimal) {
				
				final Longitude longitude = new Longitude(iLongitude);
				// Labels show the nearest whole second, carried into minutes: the summed doubles
				// can fall just short of it.
				final long seconds = Math.round(iLongitude * (MINUTES_PER_DEGREE * SECONDS_PER_MINUTE));
				final Longitude label = new Longitude((int) (seconds / (MINUTES_PER_DEGREE * SECONDS_PER_MINUTE)),
					(int) (seconds / SECONDS_PER_MINUTE % MINUTES_PER_DEGREE), seconds % SECONDS_PER_MINUTE);
				final int x = mapper.mapCoordinate(descriptor, longitude);
				mapper.mapCoordinate(descriptor, x);
				
				// Lines are drawn on the first pass and labels on the second, so labels stay on
				// top.
				if (isGridPass) { // Grid lines
					
					graphics.setColor(GRID_COLOR);
					graphics.drawLine(x, 0, x, height);
					
					
				} else { // Label text
				
					graphics.setColor(SCALE_COLOR);
					// Labels stack on three rows at y = 10, 20 and 30. Minutes and seconds get a
					// leading space.
					int textY = textHeight;
					graphics.drawString(label.getDegrees() + "°", x, textY); textY += textHeight;
					graphics.drawString(" " + label.getMinutes() + "'", x, textY); textY += textHeight;
					graphics.drawString(" " + label.getSecondsInt() + "\"", x, textY);
					
				}
				
			}
			
			// The flag toggles twice and then ends the loop after two passes.
			isGridPass = !isGridPass;
			
		} while (!isGridPass);
		
	}

}
