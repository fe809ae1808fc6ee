package allanix.view;

import allanix.datatype.Latitude;
import allanix.support.Assert;

import java.awt.Dimension;
import java.awt.Point;

//------------------------------------------------------------------------
//
// Description:		This class manages the mapping of coordinates given
//					a view. This class implements the world coordinate
//					to view coordinate mapping for latitude.
//
// Assumptions:		None.
//
// Limitations:		None.
//
//------------------------------------------------------------------------

public class MapperLatitude
  extends A_Mapper<DescriptorHorizontalLatitude, Latitude> {

	/////////////////
	// Operations
	/////////////////

	/**  Map and return the given pixel coordinate to a world coordinate
	 *
	 * @param descriptor The descriptor being queried.
	 *
	 * @param coordinate The pixel coordinate to map.
	 *
	 * @return The world coordinate to the given pixel coordinate is returned.
	 */
	@Override
	public Latitude mapCoordinate(DescriptorHorizontalLatitude descriptor, int coordinate) {
		Assert.nonnull(descriptor, coordinate);

		Latitude worldOrigin = descriptor.getOrigin();
		Point viewCenter = descriptor.getViewCenter();

		// A pixel left of center, or at it, adds to the origin. The inverted flag swaps this, so
		// one routine serves both orientations.
		int deltaPixel = coordinate - viewCenter.x;

		// mapDistance takes only nonnegative counts, hence the absolute value, with direction
		// applied separately.
		Latitude deltaLatitude = this.mapDistance(descriptor,
		  Math.abs(deltaPixel));

		boolean isAdditive = (deltaPixel <= 0);
		if (descriptor.isInverted()) {
			isAdditive = !isAdditive;
		}

		return (isAdditive) ?
		  worldOrigin.add_(deltaLatitude) :
		  worldOrigin.subtract_(deltaLatitude);
	}

	/** Map and return the given world coordinate to a pixel coordinate.
	 *
	 * @param descriptor The descriptor being queried.
	 *
	 * @param coordinate The world coordinate to offset from the descriptor's
	 *                   origin in pixels.
	 *
	 * @return The pixel coordinate to the given world coordinate is returned.
	 */
	@Override
	public int mapCoordinate(DescriptorHorizontalLatitude descriptor, Latitude coordinate) {
		Assert.nonnull(descriptor,coordinate);

		Latitude worldOrigin = descriptor.getOrigin();
		double worldExtent = descriptor.getExtent().getDecimalEncoding();

		Point viewCenter = descriptor.getViewCenter();
		Dimension viewSize = descriptor.getViewSize();

		// Origin minus coordinate means higher latitudes land left of center. For example, origin
		// 10, extent 4, width 400 and center x 200 put latitude 9 at 0.25, then 100 pixels, then x
		// 300.
		double deltaLatitude = worldOrigin.getDecimalEncoding() -
		  coordinate.getDecimalEncoding();
		double percent = deltaLatitude / worldExtent;
		int pixelScaled = (int) Math.round(percent * viewSize.width);
		// In reverse, x 300 gives delta 100, a distance of 1 and latitude 9, so the two mappings
		// agree when not inverted.
		int pixelOffset = viewCenter.x + pixelScaled;

		boolean isInverted = descriptor.isInverted();

		if (isInverted) {
			// Inversion mirrors the result across the view width. For example, width 800 turns x
			// 300 into 500.
			pixelOffset = viewSize.width - pixelOffset;
		}

		return pixelOffset;
	}

	/** Map the given pixel distance to a world distance measure.
	 *
	 * @param descriptor The descriptor to be as a reference for the non-zero
	 *                   pixel value.
	 *
	 * @param distance The non-zero pixel value to map.
	 *
	 * @return The corresponding world distance is returned.
	 */
	@Override
	public Latitude mapDistance(DescriptorHorizontalLatitude descriptor, int distance) {
		//pre conditions
		Assert.nonnull(descriptor);
		// A negative count is rejected. Callers pass a magnitude and choose add or subtract
		// themselves.
		Assert.nonnegative(distance);

		//evaluate
		double extent = descriptor.getExtent().getDecimalEncoding();
		Dimension viewSize = descriptor.getViewSize();
		double ratio = extent / viewSize.width;

		// For example, extent 4 over width 400 gives 0.01 per pixel, so 100 pixels map to 1.
		return new Latitude(distance * ratio);
	}

	/** Map the given distance measure to a pixel value.
	 *
	 * @param descriptor Specify the descriptor to use to calculate the
	 *                   pixel distance measure.
	 *
	 * @param distance The distance measure used to calculate pixels.
	 *
	 * @return The pixel distance is returned.
	 */
	@Override
	public int mapDistance(DescriptorHorizontalLatitude descriptor, Latitude distance) {
		Assert.nonnull(descriptor,distance);

		double distanceDecimal = distance.getDecimalEncoding();
		double extent = descriptor.getExtent().getDecimalEncoding();

		double ratio = distanceDecimal / extent;

		Dimension viewSize = descriptor.getViewSize();

		// The result is rounded to whole pixels, so very small distances map to 0.
		return (int) Math.round(ratio * viewSize.width);
	}
}

//---[ end of MapperLatitude ]-----------------------------------------------
