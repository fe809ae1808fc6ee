/*
 * Side view that puts latitude on the horizontal axis and altitude on the vertical one. It
 * converts between screen points and world coordinates through each descriptor's mapper. The
 * altitude descriptor goes to the superclass as _descriptorVertical, and the latitude descriptor
 * is kept here for anchor, drag and zoom. Longitude has no screen axis here, so it comes from the
 * reference coordinate when there is one. Rendering is always requested transposed.
 */
package allanix.view;

import allanix.datatype.Altitude;
import allanix.datatype.CoordinateWorld3D;
import allanix.datatype.Latitude;
import allanix.datatype.Longitude;
import allanix.support.Assert;

import java.awt.Graphics;
import java.awt.Point;

/**
 * ViewSide object.
 *
 * This is a view class.
 */
public class ViewSide extends A_ViewVertical<ViewSide, DescriptorHorizontalLatitude> {

	/**
	 * The latitude descriptor used by this view object.
	 */
	private final DescriptorHorizontalLatitude _descriptorLatitude;


	/**
	 * Instantiate a side view object.
	 *
	 * @param descriptorLatitude  The horizontal descriptor for latitude.
	 * @param descriptorAltitude  The vertical descriptor for altitude.
	 */
	public ViewSide(final DescriptorHorizontalLatitude descriptorLatitude, final DescriptorVertical descriptorAltitude) {
		
		super(descriptorLatitude, descriptorAltitude);
		
		_descriptorLatitude = descriptorLatitude;
		// Of the views shown, only this one marks its descriptor inverted, and it does so at
		// construction. Its drag then passes isInverted false to offset.
		_descriptorLatitude.isInverted(true);
		
	}


	/* protected */

	@Override
	protected void anchor(final Point anchor) {
		
		super.anchor(anchor);
		
		// Latitude runs along x here, so the anchor's x goes to the latitude descriptor. ViewTop
		// uses y for latitude instead.
		_descriptorLatitude.anchor(anchor.x);
		
	}

	@Override
	protected void drag(final CoordinateWorld3D anchor, final Point offset) {
		
		super.drag(anchor, offset);
		
		// ViewFront passes true at this point. This view passes false, relying on the inversion
		// set on its descriptor.
		final CoordinateWorld3D origin = offset(anchor, offset, false);
		
		final Latitude latitude = origin.getLatitude();
		_descriptorLatitude.setOrigin(latitude);
		
	}

	@Override
	public Point mapToView(final CoordinateWorld3D coordinate) {
		
		Assert.nonnull(coordinate);
		
		final MapperLatitude mapperLatitude = _descriptorLatitude.getMapper();
		final MapperAltitude mapperAltitude = _descriptorVertical.getMapper();
		
		final Latitude latitude = coordinate.getLatitude();
		final Altitude altitude = coordinate.getAltitude();
		
		final int
			x = mapperLatitude.mapCoordinate(_descriptorLatitude, latitude),
			y = mapperAltitude.mapCoordinate(_descriptorVertical, altitude);
		
		return new Point(x, y);
		
	}

	@Override
	public CoordinateWorld3D mapToWorld(final Point point) {
		
		Assert.nonnull(point);
		
		final MapperLatitude mapperLatitude = _descriptorLatitude.getMapper();
		final MapperAltitude mapperAltitude = _descriptorVertical.getMapper();
		
		final Latitude latitude = mapperLatitude.mapCoordinate(_descriptorLatitude, point.x);
		final Altitude altitude = mapperAltitude.mapCoordinate(_descriptorVertical, point.y);
		
		// With no reference coordinate, the longitude falls back to NOMINAL, so a screen point
		// never decides longitude in this view.
		final Longitude longitudeCurrent = hasReferenceCoordinate() ? _referenceCoordinate.getLongitude() : Longitude.NOMINAL;
		
		return new CoordinateWorld3D(latitude, longitudeCurrent, altitude);
		
	}

	@Override
	protected CoordinateWorld3D offset(final CoordinateWorld3D anchor, final Point offset, final boolean isInverted) {
		
		Assert.nonnull(anchor, offset);
		
		final Latitude anchorLatitude = anchor.getLatitude();
		final Altitude anchorAltitude = anchor.getAltitude();
		
		final Latitude offsetLatitude = _descriptorLatitude.offset(anchorLatitude, offset.x, isInverted);
		// The x offset moves latitude and the y offset moves altitude, and both use the same
		// isInverted flag.
		final Altitude offsetAltitude = _descriptorVertical.offset(anchorAltitude, offset.y, isInverted);
		
		// Longitude is fixed to NOMINAL because this view has no longitude axis. Drag reads only
		// the latitude.
		return new CoordinateWorld3D(offsetLatitude, Longitude.NOMINAL, offsetAltitude);
		
	}

	@Override
	protected void render(final boolean isTransposed, final Graphics graphics) {
		
		// The caller's flag is ignored, and true is always passed, which makes latitude renderers
		// draw vertical lines with stacked labels.
		super.render(true, graphics);
		
	}

	@Override
	protected void zoom(final Point anchor, final boolean inOrOut) {
		
		super.zoom(anchor, inOrOut);
		
		final CoordinateWorld3D cursorPosition = getCursorPositionWorld();
		
		// The cursor's world position is read after the superclass zoom. The last argument is true
		// here, where ViewFront and ViewTop pass false.
		_descriptorLatitude.zoom(cursorPosition, anchor.x, inOrOut, true);
		
	}

}
