package allanix.view;

import allanix.datatype.Altitude;
import allanix.support.Assert;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Maps altitude to the view's y axis. Screen y grows downward, so higher altitudes map to smaller
 * pixel values.
 */
public class MapperAltitude
  extends A_Mapper<DescriptorVertical, Altitude> {

	/////////////////
	// Operations
	/////////////////

	/**  Map and return the given world coordinate to a pixel coordinate
	 * 
	 * @param descriptor The descriptor being queried.
	 *
	 * @param coordinate The world coordinate to offset from the descriptor's
	 *                   origin in pixels.
	 *
	 * @return The pixel coordinate to the given world coordinate is returned.
	 */
	@Override
	public int mapCoordinate(DescriptorVertical descriptor, Altitude coordinate) {
		Assert.nonnull(descriptor,coordinate);

		double worldOrigin = descriptor.getOrigin().getValue_();
		double worldExtent = descriptor.getExtent().getValue_();
		Point viewCenter = descriptor.getViewCenter();
		Dimension viewSize = descriptor.getViewSize();

		double deltaAltitude = coordinate.getValue_() - worldOrigin;
		double percent = deltaAltitude / worldExtent;
		int pixelScaled = (int) Math.round(percent * viewSize.height);
		// For example, origin 0, extent 1000, height 500 and center y 250 map altitude 200 to 0.2,
		// then 100 pixels, then y 150.
		return viewCenter.y - pixelScaled;
	}

	/** Map and return the given pixel coordinate to a world coordinate
	 *
	 * @param descriptor The descriptor being queried.
	 *
	 * @param coordinate The pixel coordinate to map.
	 *
	 * @return The world coordinate to the given pixel coordinate is returned.
	 */
	@Override
	public Altitude mapCoordinate(DescriptorVertical descriptor, int coordinate) {
		Assert.nonnull(descriptor, coordinate);

		Altitude worldOrigin = descriptor.getOrigin();
		Point viewCenter = descriptor.getViewCenter();

		int deltaPixel = coordinate - viewCenter.y;

		Altitude deltaAltitude = this.mapDistance(descriptor,
		  Math.abs(deltaPixel));

		// Pixels at or above the center add altitude. With the same numbers, y 150 gives a delta
		// of -100, a distance of 200 and altitude 200, so the two mappings match.
		return (deltaPixel <=
		  0) ?
		  worldOrigin.add_(deltaAltitude) :
		  worldOrigin.subtract_(deltaAltitude);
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
	public int mapDistance(DescriptorVertical descriptor, Altitude distance) {
		Assert.nonnull(descriptor,distance);

		double distanceDecimal = distance.getValue_();
		double extent = descriptor.getExtent().getValue_();
		double ratio = distanceDecimal / extent;

		Dimension viewSize = descriptor.getViewSize();

		// The result is rounded to whole pixels, so distances under half a pixel's worth map to 0.
		return (int) Math.round(ratio * viewSize.height);
	}

	/**  Map the given pixel distance to a world distance measure.
	 *
	 * @param descriptor The descriptor to be as a reference for the non-zero
	 *                   pixel value.
	 *
	 * @param distance The non-zero pixel value to map.
	 *
	 * @return The corresponding world distance is returned.
	 */
	@Override
	public Altitude mapDistance(DescriptorVertical descriptor, int distance) {
		//pre conditions
		Assert.nonnull(descriptor);
		// Callers pass a magnitude and apply the direction themselves.
		Assert.nonnegative(distance);

		//evaluate
		double extent = descriptor.getExtent().getValue_();
		Dimension viewSize = descriptor.getViewSize();
		double ratio = extent / viewSize.height;

		// For example, extent 1000 over height 500 gives 2 per pixel, so 100 pixels map to
		// altitude 200.
		return new Altitude(distance*ratio);
	}
}


//---[ end of MapperAltitude ]-----------------------------------------------
