/*
 * Deviation value whose setValue asserts an inclusive range. add_ and subtract_ return new
 * instances, and convertToDeviationFree copies the value into the unbounded kind.
 */
package allanix.datatype;

// Deviation: limited to the range -1.0 to +1.0
public class Deviation extends A_Deviation<Deviation> {

    public Deviation(double deviation) {
        super(deviation);
    }

    public Deviation add_(Deviation deviation) {
        assert deviation != null;
        // The sum is not clamped: 0.6 plus 0.6 gives 1.2, which is outside what setValue accepts.
        return new Deviation(_deviation+deviation._deviation);
    }

    public DeviationFree convertToDeviationFree() {
        return new DeviationFree(_deviation);
    }

    protected void setValue(double deviation) {
        assert deviation >= -1.0 && deviation <= +1.0 : deviation;
        _deviation = deviation;
    }

    public Deviation subtract_(Deviation deviation) {
        assert deviation != null;
        return new Deviation(_deviation-deviation._deviation);
    }
}
