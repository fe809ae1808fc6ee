/*
 * Holds final references to an angle limit and a Time, both passed to Assert.nonnull at
 * construction, and exposes them through getters and toString.
 */
package allanix.datatype;

import allanix.support.Assert;

// The field of regard: an angular limit together with a time.
public class FieldOfRegard {

    private final AngleNavigational _limit;
    private final Time _time;

    public FieldOfRegard(AngleNavigational limit, Time time) {
        // Both arguments are checked in one call before either field is set.
        Assert.nonnull(limit, time);
        _limit = limit;
        _time = time;
    }

    public AngleNavigational getLimit() {
        return _limit;
    }

    public Time getTime() {
        return _time;
    }

    public String toString() {
        return new StringBuilder()
                   .append("limit=").append(_limit)
                   .append(" time=").append(_time)
                   .toString();
    }
}
