/*
 * Holds a designator that is passed to Assert.nonnullempty before it is stored. toString wraps it
 * in square brackets, so XYZ prints as designator=[XYZ].
 */
package allanix.datatype;

import allanix.support.Assert;

// A named point, identified by its designator.
public class Fix {
    private final String _designator;

    public Fix(String designator) {
        Assert.nonnullempty(designator);
        _designator = designator;
    }

    public String getDesignator() {
        return _designator;
    }

    public String toString() {
        return new StringBuilder()
                   .append("designator=[").append(_designator).append("]")
                   .toString();
    }
}
