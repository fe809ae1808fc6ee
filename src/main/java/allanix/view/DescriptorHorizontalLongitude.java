package allanix.view;

import allanix.datatype.CoordinateWorld3D;
import allanix.datatype.Longitude;
import allanix.support.Assert;

import java.awt.Graphics;

//------------------------------------------------------------------------
//
// Description:		This class manages the properties of a CS 350 Java
//					axis that is horizontal (along the x-axis).
//
// Assumptions:		1. The screen view origin is upper-left corner
//                     whereas lower-left corner is origin for world view.
//
//					2. Positive y axis is increasing downward from screen view
//					   origin.
//
//					3. Positive x axis is increasing upward from world
//					   view origin.
//
//					4. The CoreView class takes care of the origins differences.
//					   This descriptor must work on one origin or other irrespective.
//
// Limitations:		None.
//
//------------------------------------------------------------------------

public class DescriptorHorizontalLongitude
  extends A_DescriptorHorizontal<DescriptorHorizontalLongitude,
  MapperLongitude, RendererLongitude, Longitude> {

	////////////////////////////
	// Constructor/Finalizers
	////////////////////////////

	/** Defaulted constructor
	 *
	 * @param origin  Specify this descriptor's origin.
	 *
	 * @param extent  Specify this descriptor's extent.
	 *
	 * @param interval  Specify the interval between guides.
	 *
	 */
	public DescriptorHorizontalLongitude(Longitude origin, Longitude extent,
	  Longitude interval) {
		//pre conditions before chaining to parent
		super(new MapperLongitude(), new RendererLongitude(),
		  origin, extent, interval, new Longitude(0, 0, 10.0));
	}

	/** Constructor
	 *
	 * @param origin  Specify this descriptor's origin.
	 *
	 * @param extent  Specify this descriptor's extent.
	 *
	 * @param interval  Specify the interval between guides.
	 *
	 * @param step  Specify the step increment.
	 *
	 */
	public DescriptorHorizontalLongitude(Longitude origin, Longitude extent,
	  Longitude interval, Longitude step) {
		//pre conditions before chaining to parent
		super(new MapperLongitude(), new RendererLongitude(),
		  origin, extent, interval, step);
	}

	//////////////////////
	// Abstract Overrides
	//////////////////////

	/** Anchor the descrpitor to the given view coordinate.
	 *
	 * @param The view coordinate to anchor the origin.
	 *
	 */
	@Override
	public void anchor(int anchor) {
		//pre conditions
		//nothing to check

		MapperLongitude mapper = this.getMapper();
		// The pixel is mapped with the current origin and extent before that origin is replaced.
		Longitude origin = mapper.mapCoordinate(this, anchor);
		this.setOrigin(origin);
	}

	/** Offset the given origin for this axis by the given pixels.
	 *
	 * Offset the axis origin given pixel offsets.
	 *
	 * @param anchor The point anchor to offset.
	 *
	 * @param offset The offset in pixels.
	 *
	 * @param isInverted Indicate if offsetting from an inverted view.
	 *
	 * @return The new origin is returned.
	 */
	@Override
	protected Longitude offset(Longitude anchor, int offset, boolean isInverted) {
		//pre-conditions
		Assert.nonnull(anchor);

		// Inversion only flips the sign. For example, offset 8 inverted becomes -8, so the world
		// distance is subtracted.
		int signedOffset = (isInverted) ? -offset : offset;

		// mapDistance asserts a nonnegative pixel count, so the magnitude is mapped here and the
		// sign picks add or subtract below.
		Longitude deltaLongitude = _mapper.mapDistance(this,
		  Math.abs(signedOffset));

		// A zero offset takes the add branch with a zero-size delta.
		return (signedOffset >= 0) ? anchor.add_(
		    deltaLongitude) :
		  anchor.subtract_(deltaLongitude);
	}

	/** Render the descriptor given the provided graphics pointer.
	 *
	 * @param graphics Specify the graphics pointer that is drawing the
	 *                 descriptor.
	 *
	 * @param isTransposed Indicate if the descriptor is drawn correctly
	 *         or transposed.
	 *
	 */
	@Override
	public void render(Graphics graphics, boolean isTransposed) {
		//pre conditions
		_renderer.render(this,isTransposed,graphics);

		//post conditions
		// nothing to verify
	}

	/** Zoom in or out on the given view coordinate by the given step.
	 *
	 * @param anchor Specify the anchor specifying the view location
	 *               to zoom.
	 *
	 * @param offset Specify the view-coordinate offset to the
	 *               anchor point.
	 *
	 * @param inOrOut Indicate if zoom in or out.
	 *
	 * @param isInverted Indicate if negating the offset.
	 *
	 */
	@Override
	public void zoom(CoordinateWorld3D anchor, int offset, boolean inOrOut, boolean isInverted) {
		//pre condition
		Assert.nonnull(anchor);

		Longitude anchorLongitude = anchor.getLongitude();

		//handle the world extent change
		double extentDecimal;

		Longitude step = this.getStep();
		Longitude extentOld = this.getExtent();
		Longitude extentNew = extentOld;

		//based on user request, zoom in our out by a delta step
		if (inOrOut) {
			// A true inOrOut widens the extent by one step, with no upper bound.
			extentNew = extentOld.add_(step);
		} else {
			//check for zoom out, reached boundary
			extentDecimal = extentOld.getDecimalEncoding() -
			  step.getDecimalEncoding();
			// The extent shrinks only if the result stays above 0.01 in decimal encoding. For
			// example, extent 20.0 and step 10.0 give 10.0, which is allowed, while extent 10.005
			// and step 10.0 give 0.005, so the extent is left unchanged.
			if (extentDecimal > 0.01) {
				extentNew = extentOld.subtract_(step);
			}
		}

		//keep the offset coordinate stationary by offseting the
		//range's origin by (offset*step)
		//restore the descriptor's basic properties
		this.setExtent(extentNew);
		// The flag is negated, as for latitude, so a call with isInverted false moves the origin
		// below the anchor by the world distance of offset pixels. It runs after the extent
		// changes, so it uses the new scale and the anchor stays under the cursor.
		Longitude origin = this.offset(anchorLongitude, offset,
		  !isInverted);
		this.setOrigin(origin);
	}


}

//---[ end of DescriptorHorizontalLongitude ]--------------------------------
