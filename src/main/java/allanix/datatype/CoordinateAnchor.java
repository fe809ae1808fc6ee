/*
 * Links a position given in cartesian coordinates to a world position, which is either supplied
 * directly or worked out later. A cartesian-only anchor stays unresolved until resolve is called
 * once with a world origin. After that, and for anchors built from a world coordinate, isResolved
 * is true. The getters assert that the requested coordinate exists, and toString and toXML_ emit
 * only the coordinates that are present.
 */
package allanix.datatype;

import allanix.support.Assert;
import allanix.support.I_XMLable;

// intent
//
// a coordinate anchor is the setpoint or reference-point or origin-point necessary to convert a cartesian coordinate to world coordinate
public class CoordinateAnchor
    implements I_XMLable {
    // members
    private final CoordinateCartesianAbsolute _coordinateCartesian;
    /**
     * The only field that changes after construction: it is set by the world constructors or by
     * resolve, and is null until then.
     */
    private CoordinateWorld3D _coordinateWorld; // late-binding required

    // constructors
    public CoordinateAnchor(final CoordinateCartesianAbsolute coordinateCartesian) {
        Assert.nonnull(coordinateCartesian);

        _coordinateCartesian = coordinateCartesian;

        // done
        return;
    }

    /**
     * Skips the null checks so that replicate can copy an anchor whose cartesian or world
     * coordinate is still null.
     */
    private CoordinateAnchor(final CoordinateCartesianAbsolute coordinateCartesian, final CoordinateWorld3D coordinateWorld) {
        // allowed to be null

        _coordinateCartesian = coordinateCartesian;
        _coordinateWorld = coordinateWorld;

        // done
        return;
    }

    /**
     * A world-only anchor has no cartesian coordinate, so getCoordinateCartesian fails its
     * assertion, and the anchor counts as already resolved.
     */
    public CoordinateAnchor(final CoordinateWorld3D coordinateWorld) {
        Assert.nonnull(coordinateWorld);

        _coordinateWorld = coordinateWorld;
        _coordinateCartesian = null;

        // done
        return;
    }

    public CoordinateAnchor(final double x, final double y) {
        this(new CoordinateCartesianAbsolute(x, y));

        // done
        return;
    }

    public CoordinateAnchor(final Latitude latitude, final Longitude longitude) {
        this(new CoordinateWorld3D(latitude, longitude));

        // done
        return;
    }

    // accessors
    public CoordinateCartesianAbsolute getCoordinateCartesian() {
        Assert.isTrue(hasCoordinateCartesian());

        return _coordinateCartesian;
    }

    public CoordinateWorld3D getCoordinateWorld3D() {
        Assert.isTrue(hasCoordinateWorld());

        return _coordinateWorld;
    }

    public boolean hasCoordinateCartesian() {
        boolean hasCoordinateCartesian = false;

        if (_coordinateCartesian != null) {
            hasCoordinateCartesian = true;
        }

        return hasCoordinateCartesian;
    }

    public boolean hasCoordinateWorld() {
        boolean hasCoordinateWorld = false;

        if (_coordinateWorld != null) {
            hasCoordinateWorld = true;
        }

        return hasCoordinateWorld;
    }

    public boolean isResolved() {
        return hasCoordinateWorld();
    }

    // fluent
    public CoordinateAnchor replicate() {
        // The copy shares the same coordinate objects. Because resolve assigns a new world
        // coordinate rather than changing one, resolving the copy leaves this anchor unresolved.
        return new CoordinateAnchor(_coordinateCartesian, _coordinateWorld);
    }

    // mutator
    // setters
    public void resolve(final CoordinateWorld3D origin) {
        Assert.nonnull(origin);
        Assert.isFalse(isResolved(), "already resolved");

        // The world position is the origin's world coordinate offset by the cartesian position,
        // taking the origin's altitude.
        _coordinateWorld = new CoordinateWorld3D(origin.getCoordinateWorld().offset(_coordinateCartesian), origin.getAltitude());

        // done
        return;
    }

    // override base
    @Override
    public String toString() {
        return new StringBuilder()
            .append(hasCoordinateCartesian() ? new StringBuilder().append("coordinateCartesian=").append(_coordinateCartesian).toString() : "")
            .append(" ")
            .append(hasCoordinateWorld() ? new StringBuilder().append("coordinateWorld=").append(_coordinateWorld).toString() : "")
            .toString();
    }

    // override interface
    @Override
    public StringBuilder toXML_(final StringBuilder... instream) {
        final StringBuilder stream = new StringBuilder();

        // Cartesian XML comes first, then world XML, each only when present.
        if (hasCoordinateCartesian()) {
            stream.append(_coordinateCartesian.toXML_());
        }

        if (hasCoordinateWorld()) {
            stream.append(_coordinateWorld.toXML_());
        }

        return stream;
    }
}
