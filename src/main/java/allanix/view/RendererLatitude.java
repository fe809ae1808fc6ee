package allanix.view;

import static allanix.datatype.A_LatitudeLongitude.MINUTES_PER_DEGREE;
import static allanix.datatype.A_LatitudeLongitude.SECONDS_PER_MINUTE;

import allanix.datatype.Latitude;
import allanix.support.Assert;

import java.awt.Graphics;

/**
 * Renderer class for latitude descriptor objects.
 *
 * This is a renderer class, a type of decorator that displays a grid
 * and scale at a regular interval, showing cartographic line markings
 * and labels to the parent window as the visual decoration.
 */
public class RendererLatitude extends A_Renderer<RendererLatitude, DescriptorHorizontalLatitude> {


	/* public */

	/**
	 * Render a horizontal descriptor object to a graphics object.
	 *
	 * @param descriptor  The descriptor object to be rendered.
	 * @param isTransposed  Observes mapping transposition.
	 * @param graphics  The graphics object on which to render the decoration.
	 */
	@Override
	public void render(final DescriptorHorizontalLatitude descriptor, final boolean isTransposed, final Graphics graphics) {

		Assert.nonnull(graphics);

		renderGridLatitude(descriptor, isTransposed, graphics);

	}


	/* private */

	/**
	 * Render a horizontal grid onto the provided graphics object.
	 * 
	 * @param descriptor  The descriptor object to be rendered.
	 * @param isTransposed  Whether the grid lines run vertically instead of horizontally.
	 * @param graphics  The graphics object on which to render the grid.
	 */
	private void renderGridLatitude(final DescriptorHorizontalLatitude descriptor, final boolean isTransposed, final Graphics graphics) {
		
		Assert.nonnull(descriptor, graphics);
		
		// The origin is rounded by the interval before the range is built, so lines start from the
		// rounded value. The range spans one extent on each side of it.
		final Latitude
			interval = descriptor.getInterval(),
			extent = descriptor.getExtent(),
			latitudeOrigin = descriptor.getOrigin().round(interval),
			latitudeStart = latitudeOrigin.subtract_(extent),
			latitudeEnd = latitudeOrigin.add_(extent);
		
		final double
			latitudeStartDecimal = latitudeStart.getDecimalEncoding(),
			latitudeEndDecimal = latitudeEnd.getDecimalEncoding(),
			latitudeIntervalDecimal = interval.getDecimalEncoding();
		
		// This needs a positive extent. A zero or negative one would give an empty or reversed
		// range.
		Assert.isTrue(latitudeStartDecimal < latitudeEndDecimal);
		
		
		final MapperLatitude mapper = descriptor.getMapper();
		final int
			size = descriptor.getViewSize().width,
			textHeight = 10;
		
		graphics.setFont(SCALE_FONT);
		
		// Two-pass strategy for rendering grid lines first, then labels on top.
		boolean isGridPass = true; do {
			
			// A zero interval would never end this loop. The value is summed as a double, so the end
			// gets half an interval of slack and the last line is kept when the sum lands just past it.
			for (double iLatitude = latitudeStartDecimal; iLatitude <= latitudeEndDecimal + latitudeIntervalDecimal / 2; iLatitude += latitudeIntervalDecimal) {
				
				final Latitude latitude = new Latitude(iLatitude);
				// Labels show the nearest whole second, carried into minutes: the summed doubles
				// can fall just short of it.
				final long seconds = Math.round(iLatitude * (MINUTES_PER_DEGREE * SECONDS_PER_MINUTE));
				final Latitude label = new Latitude((int) (seconds / (MINUTES_PER_DEGREE * SECONDS_PER_MINUTE)),
					(int) (seconds / SECONDS_PER_MINUTE % MINUTES_PER_DEGREE), seconds % SECONDS_PER_MINUTE);
				final int coordinate = mapper.mapCoordinate(descriptor, latitude);
				
				// Lines are drawn on the first pass and labels on the second, so labels stay on
				// top.
				if (isGridPass) {
					
					graphics.setColor(GRID_COLOR);
					
					// Untransposed, lines run horizontally at y equal to the coordinate, the view
					// width long. Transposed, they run vertically at x, the view height long.
					if (!isTransposed) {
						graphics.drawLine(0, coordinate, size, coordinate);
					} else {
						graphics.drawLine(coordinate, 0, coordinate, descriptor.getViewSize().height);
					}
					
					
				} else { // Label text
					
					graphics.setColor(SCALE_COLOR);
					
					if (!isTransposed) {
						
						// This cutoff applies only to untransposed labels.
						if (coordinate > 40) { // skip labels too close to the top edge
							String coordinates = label.getDegrees() + "°" + label.getMinutes() + "'" + label.getSecondsInt() + "\"";
							graphics.drawString(coordinates, 2, coordinate);
						}
						
					} else {
						
						// Transposed labels stack degrees, minutes and seconds on three rows at y
						// = 10, 20 and 30.
						int textY = textHeight;
						graphics.drawString(label.getDegrees() + "°", coordinate, textY); textY += textHeight;
						graphics.drawString(label.getMinutes() + "'", coordinate, textY); textY += textHeight;
						graphics.drawString(label.getSecondsInt() + "\"", coordinate, textY);
						
					}
					
				}
			}
			
			// The flag toggles twice and then ends the loop after two passes.
			isGridPass = !isGridPass;
			
		} while (!isGridPass);
		
	}

}
