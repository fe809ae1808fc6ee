/*
 * Holds a designator string that is fixed at construction and checked by Assert.nonnullempty;
 * toString wraps it in brackets.
 */
package allanix.datatype;

import allanix.support.Assert;

public class Callsign {
    // members
    private final String _designator;

    public Callsign(final String designator) {
        Assert.nonnullempty(designator);

        _designator = designator;
    }

    public String getDesignator() {
        return _designator;
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append("[designator=").append(_designator).append("]")
            .toString();
    }
}
