/*
 * Deviation value stored by setValue with no range check, so sums and differences may take any
 * size.
 */
package allanix.datatype;

// DeviationFree: like Deviation, but not limited to the range -1.0 to +1.0
public class DeviationFree extends A_Deviation<DeviationFree> {

    public DeviationFree(double deviation) {
        super(deviation);
    }

    public DeviationFree(double deviation, boolean isClamped) {
        super(deviation, isClamped);
    }

    public DeviationFree add_(DeviationFree deviation) {
        assert deviation != null;
        return new DeviationFree(_deviation+deviation._deviation);
    }

    public Deviation convertToDeviation() {
        // A value outside -1.0 to +1.0, such as 1.5, is outside the range Deviation.setValue
        // asserts.
        return new Deviation(_deviation);
    }

    protected void setValue(double deviation) {
        _deviation = deviation;
    }

    public DeviationFree subtract_(DeviationFree deviation) {
        assert deviation != null;
        return new DeviationFree(_deviation-deviation._deviation);
    }
}
