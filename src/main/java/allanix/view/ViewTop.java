/*
 * Top view that puts longitude on the horizontal axis and latitude on the vertical one. It maps
 * between screen points and world coordinates through both descriptors' mappers. Only the latitude
 * descriptor is given to the superclass. Because of that, resize, anchor, drag, render and zoom
 * each forward to the longitude descriptor here as well. Altitude has no screen axis, so it comes
 * from the reference coordinate or defaults to sea level.
 */
package allanix.view;

import allanix.datatype.Altitude;
import allanix.datatype.CoordinateWorld3D;
import allanix.datatype.Latitude;
import allanix.datatype.Longitude;
import allanix.support.Assert;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ComponentEvent;

/**
 * ViewTop object.
 *
 * This is a view class.
 */
public class ViewTop extends A_View<ViewTop, DescriptorHorizontalLatitude> {

	/**
	 * The horizontal descriptors used by this view object.
	 */
	private final DescriptorHorizontalLongitude _descriptorLongitude;
	private final DescriptorHorizontalLatitude _descriptorLatitude;


	/**
	 * Instantiate a top view object.
	 *
	 * @param descriptorLatitude  The horizontal descriptor for latitude.
	 * @param descriptorLongitude  The horizontal descriptor for longitude.
	 */
	public ViewTop(final DescriptorHorizontalLatitude descriptorLatitude, final DescriptorHorizontalLongitude descriptorLongitude) {
		
		// Only the latitude descriptor reaches the superclass. The longitude descriptor is checked
		// afterwards and kept only in this class.
		super(descriptorLatitude);
		
		Assert.nonnull(descriptorLatitude, descriptorLongitude);
		
		_descriptorLatitude = descriptorLatitude;
		_descriptorLongitude = descriptorLongitude;
		
	}


	/* protected */

	@Override
	protected void anchor(final Point anchor) {
		
		super.anchor(anchor);
		
		// Latitude follows the anchor's y and longitude its x.
		_descriptorLatitude.anchor(anchor.y);
		_descriptorLongitude.anchor(anchor.x);
		
	}

	@Override
	public void componentResized(final ComponentEvent event) {
		
		// Resize events of zero width or height are ignored entirely. Neither the superclass nor
		// the longitude descriptor sees them.
		if (event.getComponent().getSize().width > 0 && event.getComponent().getSize().height > 0) {
			
			// The superclass handles the resize first, and only then is the size read back for the
			// longitude descriptor.
			super.componentResized(event);
			
			final Dimension size = getSize();
			
			// Only the longitude descriptor's view size is set here. The latitude descriptor is
			// not touched by this method.
			_descriptorLongitude.setViewSize(size); // hack: propagate to horizontals
			
		}
		
	}

	@Override
	protected void drag(final CoordinateWorld3D anchor, final Point offset) {
		
		super.drag(anchor, offset);
		
		// A single inverted offset supplies both new origins, so latitude and longitude pan
		// together from the same anchor.
		final CoordinateWorld3D origin = offset(anchor, offset, true);
		
		
		final Latitude latitude = origin.getLatitude();
		final Longitude longitude = origin.getLongitude();
		
		_descriptorLatitude.setOrigin(latitude);
		_descriptorLongitude.setOrigin(longitude);
		
	}

	public DescriptorHorizontalLongitude getDescriptorLongitude() {
		
		// Returns the descriptor object itself, so changes a caller makes to it change this view's
		// longitude axis.
		return _descriptorLongitude;
		
	}

	@Override
	public Point mapToView(final CoordinateWorld3D coordinate) {
		
		Assert.nonnull(coordinate);
		
		final MapperLongitude mapperLongitude = _descriptorLongitude.getMapper();
		final MapperLatitude mapperLatitude = _descriptorLatitude.getMapper();
		
		
		final int
			x = mapperLongitude.mapCoordinate(_descriptorLongitude, coordinate.getLongitude()),
			y = mapperLatitude.mapCoordinate(_descriptorLatitude, coordinate.getLatitude());
		
		return new Point(x, y);
		
	}

	@Override
	public CoordinateWorld3D mapToWorld(final Point point) {
		
		Assert.nonnull(point);
		
		final MapperLongitude mapperLongitude = _descriptorLongitude.getMapper();
		final MapperLatitude mapperLatitude = _descriptorLatitude.getMapper();
		
		final Latitude latitude = mapperLatitude.mapCoordinate(_descriptorLatitude, point.y);
		final Longitude longitude = mapperLongitude.mapCoordinate(_descriptorLongitude, point.x);
		
		// With no reference coordinate, the altitude falls back to SEA_LEVEL.
		final Altitude altitudeCurrent = hasReferenceCoordinate() ? _referenceCoordinate.getAltitude() : Altitude.SEA_LEVEL;
		
		return new CoordinateWorld3D(latitude, longitude, altitudeCurrent);
		
	}

	@Override
	protected CoordinateWorld3D offset(final CoordinateWorld3D anchor, final Point offset, final boolean isInverted) {
		
		Assert.nonnull(anchor, offset);
		
		final Latitude anchorLatitude = anchor.getLatitude();
		final Longitude anchorLongitude = anchor.getLongitude();
		
		// The y offset moves latitude and the x offset moves longitude.
		final Latitude offsetLatitude = _descriptorLatitude.offset(anchorLatitude, offset.y, isInverted);
		final Longitude offsetLongitude = _descriptorLongitude.offset(anchorLongitude, offset.x, isInverted);
		
		// The two-argument constructor is used, so no altitude is given. Drag reads only latitude
		// and longitude from the result.
		return new CoordinateWorld3D(offsetLatitude, offsetLongitude);
		
	}

	@Override
	protected void render(final boolean isTransposed, final Graphics graphics) {
		
		// The longitude grid is drawn first, untransposed, and the superclass render follows.
		// Whatever the superclass paints therefore lands over the longitude lines.
		_descriptorLongitude.render(graphics, false);
		
		super.render(false, graphics);
		
	}

	@Override
	protected void zoom(final Point anchor, final boolean inOrOut) {
		
		super.zoom(anchor, inOrOut);
		
		final CoordinateWorld3D cursorPosition = getCursorPositionWorld();
		
		// Both axes zoom around the same cursor position read after the superclass zoom. Latitude
		// uses the anchor's y and longitude its x.
		_descriptorLatitude.zoom(cursorPosition, anchor.y, inOrOut, false);
		_descriptorLongitude.zoom(cursorPosition, anchor.x, inOrOut, false);
		
	}

}
