package allanix.view;

import allanix.datatype.CoordinateWorld3D;
import allanix.datatype.Latitude;
import allanix.support.Assert;

import java.awt.Graphics;

/**
 * Horizontal latitude axis. It also carries an inverted flag that MapperLatitude consults to flip
 * direction. The three-argument constructor sets the step to Latitude(0, 0, 10.0).
 */
public class DescriptorHorizontalLatitude
  extends A_DescriptorHorizontal<DescriptorHorizontalLatitude,
  MapperLatitude, RendererLatitude, Latitude> {

	////////////////////////////
	// Private Member Data
	////////////////////////////

	//support data
	private boolean _isInverted = false;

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
	public DescriptorHorizontalLatitude(Latitude origin, Latitude
	  extent, Latitude interval) {
		//pre conditions
		super(new MapperLatitude(), new RendererLatitude(),
		  origin, extent, interval, new Latitude(0, 0, 10.0));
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
	public DescriptorHorizontalLatitude(Latitude origin, Latitude extent,
	  Latitude interval, Latitude step) {
		//pre conditions before chaining to parent
		super(new MapperLatitude(), new RendererLatitude(),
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

		MapperLatitude mapper = this.getMapper();
		// The pixel is mapped using the current origin and extent, and the result then becomes the
		// new origin.
		Latitude origin = mapper.mapCoordinate(this, anchor);
		setOrigin(origin);
	}

	/** Get if this descriptor's translation for horizontal against
	 *  the provided transformation.
	 *
	 * @return boolean representing if the descriptor's translation is being 
	 * 			drawn and translated inverted
	 */
	public boolean isInverted() {
		return _isInverted;
	}

	//Modifiers
	/** Apply a horizontal transform to the descriptor.
	 *
	 * @param isInverted Specify whether or not the descriptor's translation 
	 * 			is being drawn with or against a refrence transformation.
	 */
	
	protected void isInverted(boolean isInverted) {
		//pre conditions
		//nothing to check

		_isInverted = isInverted;

		//post conditions
		//nothing to verify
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
	protected Latitude offset(Latitude anchor, int offset, boolean isInverted) {
		//pre-conditions
		Assert.nonnull(anchor);

		// Inversion only flips the sign. For example, offset 5 inverted becomes -5, so the world
		// distance is subtracted rather than added.
		int signedOffset = (isInverted) ? -offset : offset;

		// mapDistance asserts a nonnegative pixel count, so only the magnitude goes in and the
		// direction is chosen below.
		Latitude deltaLatitude = _mapper.mapDistance(this, Math.abs(signedOffset));

		// A zero offset takes the add branch with a zero-size delta.
		return (signedOffset >= 0) ? anchor.add_(deltaLatitude)
		  : anchor.subtract_(deltaLatitude);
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

		Latitude anchorLatitude = anchor.getLatitude();

		//handle the world extent change
		double extentDecimal;

		Latitude step = this.getStep();
		Latitude extentOld = this.getExtent();
		Latitude extentNew = extentOld;

		//based on user request, zoom in our out by a delta step
		if (inOrOut) {
			// A true inOrOut grows the extent by one step, with no upper bound.
			extentNew = extentOld.add_(step);
		} else {
			//check for zoom out, reached boundary
			extentDecimal = extentOld.getDecimalEncoding() -
			  step.getDecimalEncoding();
			// The shrink is applied only when the result stays above 0.01 in decimal encoding. For
			// example, extent 1.0 and step 0.995 leave 0.005, so the extent is kept.
			if (extentDecimal > 0.01) {
				extentNew = extentOld.subtract_(step);
			}
		}

		//keep the offset coordinate stationary by offseting the
		//range's origin by (offset*step)
		//restore the descriptor's basic properties
		this.setExtent(extentNew);
		// The flag is negated, so a call with isInverted false subtracts the world distance of
		// offset pixels from the anchor. It runs after the extent changes, so it uses the new
		// scale and the anchor stays under the cursor.
		Latitude origin = this.offset(anchorLatitude, offset,
		  !isInverted);
		this.setOrigin(origin);
	}

}


//---[ end of DescriptorHorizontalLatitude ]--------------------------------
