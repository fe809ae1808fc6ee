/*
 * Front view that puts longitude on the horizontal axis and altitude on the vertical one. It
 * converts between screen points and world coordinates through each descriptor's mapper. The
 * altitude descriptor goes to the superclass, which exposes it as _descriptorVertical. This class
 * keeps the longitude descriptor so that anchor, drag and zoom can update it after the superclass
 * call. Latitude has no screen axis here, so it comes from the reference coordinate when there is
 * one.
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
 * ViewFront object.
 *
 * This is a view class.
 */
public class ViewFront extends A_ViewVertical<ViewFront, DescriptorHorizontalLongitude> {

	/**
	 * The longitude descriptor used by this view object.
	 */
	private final DescriptorHorizontalLongitude _descriptorLongitude;


	/**
	 * Instantiate a front view object.
	 *
	 * @param descriptorLongitude  The horizontal descriptor for longitude.
	 * @param descriptorAltitude  The vertical descriptor for altitude.
	 */
	public ViewFront(final DescriptorHorizontalLongitude descriptorLongitude, final DescriptorVertical descriptorAltitude) {
		
		super(descriptorLongitude, descriptorAltitude);
		
		// The same descriptor object was passed to the superclass, so origin and zoom changes made
		// through this field act on that shared object.
		_descriptorLongitude = descriptorLongitude;
		
	}


	/* protected */

	@Override
	protected void anchor(final Point anchor) {
		
		super.anchor(anchor);
		
		// Longitude runs along x, so only the anchor's x reaches the longitude descriptor.
		_descriptorLongitude.anchor(anchor.x);
		
	}

	@Override
	protected void drag(final CoordinateWorld3D anchor, final Point offset) {
		
		super.drag(anchor, offset);
		
		// The offset is computed with isInverted true. ViewSide passes false here, and it sets its
		// latitude descriptor inverted in its constructor instead.
		final CoordinateWorld3D origin = offset(anchor, offset, true);
		
		final Longitude longitude = origin.getLongitude();
		// Only the longitude of the shifted coordinate becomes the new origin. Its latitude is
		// always NOMINAL from offset and is not used.
		_descriptorLongitude.setOrigin(longitude);
		
	}

	@Override
	public Point mapToView(final CoordinateWorld3D coordinate) {
		
		Assert.nonnull(coordinate);
		
		final MapperLongitude mapperLongitude = _descriptorLongitude.getMapper();
		final MapperAltitude mapperAltitude = _descriptorVertical.getMapper();
		
		final Longitude longitude = coordinate.getLongitude();
		final Altitude altitude = coordinate.getAltitude();
		
		final int
			x = mapperLongitude.mapCoordinate(_descriptorLongitude, longitude),
			y = mapperAltitude.mapCoordinate(_descriptorVertical, altitude);
			
		return new Point(x, y);
		
	}

	@Override
	public CoordinateWorld3D mapToWorld(final Point point) {
		
		Assert.nonnull(point);
		
		final MapperLongitude mapperLongitude = _descriptorLongitude.getMapper();
		final MapperAltitude mapperAltitude = _descriptorVertical.getMapper();
		
		final Longitude longitude = mapperLongitude.mapCoordinate(_descriptorLongitude, point.x);
		final Altitude altitude = mapperAltitude.mapCoordinate(_descriptorVertical, point.y);
		
		// With no reference coordinate, the latitude falls back to NOMINAL, so a screen point
		// never decides latitude in this view.
		final Latitude latitudeCurrent = hasReferenceCoordinate() ? _referenceCoordinate.getLatitude() : Latitude.NOMINAL;
		
		return new CoordinateWorld3D(latitudeCurrent, longitude, altitude);
		
	}

	@Override
	protected CoordinateWorld3D offset(final CoordinateWorld3D anchor, final Point offset, final boolean isInverted) {
		
		Assert.nonnull(anchor, offset);
		
		final Longitude anchorLongitude = anchor.getLongitude();
		final Altitude anchorAltitude = anchor.getAltitude();
		
		// Both axes share the one isInverted flag. The x offset moves longitude and the y offset
		// moves altitude.
		final Longitude offsetLongitude = _descriptorLongitude.offset(anchorLongitude, offset.x, isInverted);
		final Altitude offsetAltitude = _descriptorVertical.offset(anchorAltitude, offset.y, isInverted);
		
		// Latitude is fixed to NOMINAL because this view has no latitude axis.
		return new CoordinateWorld3D(Latitude.NOMINAL, offsetLongitude, offsetAltitude);
		
	}

	@Override
	protected void render(final boolean isTransposed, final Graphics graphics) {
		
		// The caller's transposition flag is ignored, and false is always passed on.
		super.render(false, graphics);
		
		
	}

	@Override
	protected void zoom(final Point anchor, final boolean inOrOut) {
		
		super.zoom(anchor, inOrOut);
		
		final CoordinateWorld3D cursorPosition = getCursorPositionWorld();
		
		// The cursor's world position is read after the superclass zoom and centres the longitude
		// zoom on the anchor's x. The last argument is false here and true in ViewSide.
		_descriptorLongitude.zoom(cursorPosition, anchor.x, inOrOut, false);
		
	}

}
