package allanix.view;

import allanix.datatype.Longitude;
import allanix.support.Assert;

import java.awt.Dimension;
import java.awt.Point;

//------------------------------------------------------------------------
//
// Description:		This class manages the mapping of coordinates given
//					a view. This class implements the world coordinate
//					to view coordinate mapping for longitude.
//
// Assumptions:		None.
//
// Limitations:		None.
//
//------------------------------------------------------------------------
public class MapperLongitude
  extends A_Mapper<DescriptorHorizontalLongitude, Longitude> {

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
	public Longitude mapCoordinate(DescriptorHorizontalLongitude descriptor, int coordinate) {
		Assert.nonnull(descriptor, coordinate);

		Longitude worldOrigin = descriptor.getOrigin();
		Point viewCenter = descriptor.getViewCenter();

		// Pixels at or left of center add to the origin and pixels to the right subtract. Unlike
		// latitude, there is no inversion.
		int deltaPixel = coordinate - viewCenter.x;

		// mapDistance accepts only nonnegative counts, so the magnitude is mapped and the sign of
		// deltaPixel picks the direction.
		Longitude deltaLongitude = this.mapDistance(descriptor,
		  Math.abs(deltaPixel));

		return (deltaPixel <=
		  0) ?
		  worldOrigin.add_(deltaLongitude) :
		  worldOrigin.subtract_(deltaLongitude);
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
	public int mapCoordinate(DescriptorHorizontalLongitude descriptor, Longitude coordinate) {
		Assert.nonnull(descriptor,coordinate);

		Longitude worldOrigin = descriptor.getOrigin();
		double worldExtent = descriptor.getExtent().getDecimalEncoding();

		Point viewCenter = descriptor.getViewCenter();
		Dimension viewSize = descriptor.getViewSize();

		// Origin minus coordinate places larger longitudes left of center. For example, origin 20,
		// extent 10, width 500 and center x 250 put longitude 18 at 0.2, then 100 pixels, then x
		// 350.
		double deltaLongitude = worldOrigin.getDecimalEncoding() -
		  coordinate.getDecimalEncoding();
		double percent = deltaLongitude / worldExtent;
		int pixelScaled = (int) Math.round(percent * viewSize.width);
		int pixelOffset = viewCenter.x + pixelScaled;

		// In reverse, x 350 gives delta 100, a distance of 2 and longitude 18, so the two mappings
		// agree.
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
	public Longitude mapDistance(DescriptorHorizontalLongitude descriptor, int distance) {
		//pre conditions
		Assert.nonnull(descriptor);
		// A negative count is rejected. Direction is the caller's job.
		Assert.nonnegative(distance);

		//evaluate
		double extent = descriptor.getExtent().getDecimalEncoding();
		Dimension viewSize = descriptor.getViewSize();
		double ratio = extent / viewSize.width;

		// For example, extent 10 over width 500 gives 0.02 per pixel, so 100 pixels map to 2.
		return new Longitude(distance*ratio);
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
	public int mapDistance(DescriptorHorizontalLongitude descriptor, Longitude distance) {
		Assert.nonnull(descriptor,distance);

		double distanceDecimal = distance.getDecimalEncoding();
		double extent = descriptor.getExtent().getDecimalEncoding();

		double ratio = distanceDecimal / extent;

		Dimension viewSize = descriptor.getViewSize();

		// The result is rounded to whole pixels, so distances under half a pixel's worth map to 0.
		return (int) Math.round(ratio * viewSize.width);
	}
}

//---[ end of MapperLongitude ]---------------------------------------------
