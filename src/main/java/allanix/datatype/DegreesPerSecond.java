/*
 * Holds a rate in degrees per second, set only from the constructors through a private setter, so
 * an instance never changes. add_ and subtract_ return new instances, and compareTo orders them by
 * value.
 */
package allanix.datatype;

public class DegreesPerSecond implements I_Unitable<DegreesPerSecond> {
    private double _degreesPerSecond;

    public DegreesPerSecond() {
        setDegreesPerSecond(0.0);
    }

    public DegreesPerSecond(double degreesPerSecond) {
        setDegreesPerSecond(degreesPerSecond);
    }

    public DegreesPerSecond add_(DegreesPerSecond degreesPerSecond) {
        assert degreesPerSecond != null;
        return new DegreesPerSecond(_degreesPerSecond+degreesPerSecond._degreesPerSecond);
    }

    public int compareTo(DegreesPerSecond degreesPerSecond) {
        assert degreesPerSecond != null;
        int result = 0;
        // Returns -1, 0 or +1 rather than a difference: 1.5 against 2.0 gives -1.
        if        ( _degreesPerSecond < degreesPerSecond._degreesPerSecond ) {
            result = -1;
        } else if ( _degreesPerSecond > degreesPerSecond._degreesPerSecond ) {
            result = +1;
        }
        return result;
    }

    public double getValue_() {
        return _degreesPerSecond;
    }

    private void setDegreesPerSecond(double degreesPerSecond) {
        _degreesPerSecond = degreesPerSecond;
    }

    public DegreesPerSecond subtract_(DegreesPerSecond degreesPerSecond) {
        assert degreesPerSecond != null;
        final double result = _degreesPerSecond - degreesPerSecond._degreesPerSecond;
        // The constructors accept a negative rate, but a difference must not go below zero: 2.0
        // minus 3.0 gives -1.0 and fails here when assertions are enabled.
        assert result >= 0.0 : result;
        return new DegreesPerSecond(result);
    }

    public String toString() {
        return new StringBuilder()
                   .append("degreesPerSecond=").append(_degreesPerSecond)
                   .toString();
    }
}
