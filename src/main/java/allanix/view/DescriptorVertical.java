package allanix.view;

import allanix.datatype.Altitude;
import allanix.datatype.CoordinateWorld3D;
import allanix.support.Assert;

import java.awt.Graphics;

/**
 * Vertical altitude axis. It keeps separate guide intervals above and below ground level. The
 * four-argument constructor sets the step to Altitude(100.0).
 */
public class DescriptorVertical
  extends A_Descriptor<DescriptorVertical, MapperAltitude,
  RendererAltitude, Altitude> {

	////////////////////////////
	// Private Member Data
	////////////////////////////

	//guide intervals
	private Altitude _intervalAGL;
	/**
	 * Not final, because the setters replace the interval after construction.
	 */
	private Altitude _intervalBGL;

	////////////////////////////
	// Constructor/Finalizers
	////////////////////////////

	/** Default constructor
	 *
	 */
	public DescriptorVertical(Altitude origin, Altitude extent,
	  Altitude intervalAGL, Altitude intervalBGL) {
		//pre conditions before chaining to parent
		super(new MapperAltitude(), new RendererAltitude(), origin,
		  extent, new Altitude(100.0));

		//verify pre conditions
		Assert.nonnull(intervalAGL, intervalBGL);

		// Java requires the parent constructor to run first, so a null interval is rejected only
		// after the parent has been built.
		_intervalAGL = intervalAGL;
		_intervalBGL = intervalBGL;
	}

	/** Constructor
	 *
	 */
	public DescriptorVertical(Altitude origin, Altitude extent,
	  Altitude intervalAGL, Altitude intervalBGL, Altitude step) {
		//pre conditions before chaining to parent
		super(new MapperAltitude(), new RendererAltitude(), origin,
		  extent, step);

		//verify pre conditions
		Assert.nonnull(intervalAGL, intervalBGL);

		_intervalAGL = intervalAGL;
		_intervalBGL = intervalBGL;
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

		MapperAltitude mapper = this.getMapper();
		// The pixel is mapped with the current origin and extent, and the result then becomes the
		// new origin.
		Altitude origin = mapper.mapCoordinate(this, anchor);
		this.setOrigin(origin);
	}

	//Accesors
	/** Get the interval between horizontal guides when above ground level
	 *
	 * @return Altitude inbetween horizontal guides.
	 */
	public Altitude getIntervalAGL() {
		return _intervalAGL;
	}

	/** Get the interval between horizontal guides when below ground level
	 *
	 * @return Altitude inbetween horizontal guides
	 */
	public Altitude getIntervalBGL() {
		return _intervalBGL;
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
	protected Altitude offset(Altitude anchor, int offset, boolean isInverted) {
		//pre-conditions
		Assert.nonnull(anchor);

		// Inversion only flips the sign. For example, offset 12 inverted becomes -12, so the world
		// distance is subtracted.
		int signedOffset = (isInverted) ? -offset : offset;

		// mapDistance asserts a nonnegative pixel count, so only the magnitude is mapped and the
		// direction is chosen below.
		Altitude deltaAltitude = _mapper.mapDistance(this,
		  Math.abs(signedOffset));

		// A zero offset takes the add branch with a zero-size delta.
		return (signedOffset >= 0) ?
		  anchor.add_(deltaAltitude) :
		  anchor.subtract_(deltaAltitude);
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


	//Modifiers
	/** Modify the interval between horizontal guides when above ground level
	 *
	 * @param interval Altitude representing inbetween horizontal guides
	 */
	public void setIntervalAGL(Altitude interval) {
		//pre conditions
		Assert.nonnull(interval);

		_intervalAGL = interval;

		//post conditions
		//nothing to verify
	}

	/** Modify the interval between horizontal guides when below ground level
	 *
	 * @param interval Altitude representing inbetween horizontal guides
	 */
	public void setIntervalBGL(Altitude interval) {
		//pre conditions
		Assert.nonnull(interval);

		_intervalBGL = interval;

		//post conditions
		//nothing to verify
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

		Altitude anchorAltitude = anchor.getAltitude();

		//handle the world extent change
		double extentDecimal = 0;

		Altitude step = this.getStep();
		Altitude extentOld = this.getExtent();
		Altitude extentNew = extentOld;

		//based on user request, zoom in our out by a delta step
		if (inOrOut) {
			// A true inOrOut grows the extent by one step, with no upper bound.
			extentNew = extentOld.add_(step);
		} else {
			//check for zoom out, reached boundary
			extentDecimal = extentOld.getValue_() - step.getValue_();
			// For example, extent 150 and step 100 give 50, so the extent shrinks to 50. Extent
			// 100 and step 100 give 0, so the extent stays at 100.
			if (extentDecimal > 0.01) {
				extentNew = extentOld.subtract_(step);
			}
		}

		//keep the offset coordinate stationary by offseting the
		//range's origin by (offset*step)
		//restore the descriptor's basic properties
		this.setExtent(extentNew);
		// Passing true means a positive offset lowers the origin below the anchor altitude. It
		// runs after the extent changes, so it uses the new scale and the anchor stays put.
		Altitude origin = this.offset(anchorAltitude, offset,
		  true);
		this.setOrigin(origin);
	}

}


//---[ end of DescriptorVertical ]-------------------------------------------
