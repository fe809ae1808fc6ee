/*
 * A Latitude subtype whose constructors pass straight to Latitude, and whose arithmetic works on
 * decimal encodings.
 */
package allanix.datatype;

public class DistanceWorld extends Latitude {

    public DistanceWorld(double encoding) {
        super(encoding);
    }

    public DistanceWorld(double encoding, A_LatitudeLongitude.E_Format format) {
        super(encoding, format);
    }

    public DistanceWorld(int degrees, int minutes, double seconds) {
        super(degrees, minutes, seconds);
    }

    public DistanceWorld add_(Latitude distance) {
        assert distance != null;
        // Accepts any Latitude but returns a DistanceWorld, so the result keeps this type:
        // encodings 1.5 and 0.25 give 1.75.
        return new DistanceWorld(getDecimalEncoding()+distance.getDecimalEncoding());
    }

    // a DistanceWorld is a Latitude, so this simply returns itself.
    public Latitude convertToLatitude() {
        return this;
    }

    public DistanceWorld subtract_(Latitude distance) {
        assert distance != null;
        // Works on decimal encodings in the same way: 1.5 minus 0.25 gives 1.25.
        return new DistanceWorld(getDecimalEncoding()-distance.getDecimalEncoding());
    }
}
