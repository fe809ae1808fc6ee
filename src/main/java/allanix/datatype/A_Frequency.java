package allanix.datatype;

/**
 * Base class for the A_Frequency rep
 * The purpose is to allow fractional increments about a baseline frequency.
 */
public abstract class A_Frequency<_SUBTYPE_ extends A_Frequency<?>> implements I_Unitable<_SUBTYPE_> {

    /**
     * The constituent frequencies
     */
    protected FrequencyComponent _frequencyMajor;
    protected FrequencyComponent _frequencyMinor;

    /**
     * Constructor
     *    @param frequencyMajor
     *    @param frequencyMinor
     */
    public A_Frequency(FrequencyComponent frequencyMajor, FrequencyComponent frequencyMinor) {
        assert frequencyMajor != null;
        assert frequencyMinor != null;

        _frequencyMajor = frequencyMajor;
        _frequencyMinor = frequencyMinor;
    }

    /**
     * The compareTo method compares this object with another.
     */
    @Override
    public int compareTo(_SUBTYPE_ frequency) {
        // The major component decides; the minor only breaks ties. The argument is not
        // null-checked here.
        int result = _frequencyMajor.compareTo(frequency._frequencyMajor);

        if (result == 0) {
            result = _frequencyMinor.compareTo(frequency._frequencyMinor);
        }

        return result;
    }

    /**
     * The formatString method returns a String from the frequency, formatted per the sub-widths
     *    @param widthMajor
     *    @param widthMinor
     *    @return a String from the frequency, formatted per the sub-widths
     */
    public String formatString(int widthMajor, int widthMinor) {
        String text = _frequencyMajor.formatString(widthMajor);

        // A width of 0 or less omits both the dot and the minor part.
        if (widthMinor > 0) {
            text += "." + _frequencyMinor.formatString(widthMinor);
        }

        return text;
    }

    /**
     * The getFrequencyMajor method returns the major frequency.
     *    @return the major frequency component
     */
    public FrequencyComponent getFrequencyMajor() {
        return _frequencyMajor;
    }

    /**
     * The getFrequencyMinor method returns the minor frequency.
     *    @return the minor frequency component
     */
    public FrequencyComponent getFrequencyMinor() {
        return _frequencyMinor;
    }

    /**
     * The getText method returns the formatted frequency
     */
    public String getText() {
        // Fixed widths of 3 and 3, independent of formatString's arguments.
        return _frequencyMajor.formatString(3) + "." + _frequencyMinor.formatString(3);
    }

    /**
     * The getValue_ method returns the combined frequency.
     * This can be an issue when the minor field gets really wide.
     * Consequently, it scales the fraction according to the maximum of the minor field.
     */
    @Override
    public double getValue_() {
        double value = _frequencyMajor.getValue_();
        double fraction = _frequencyMinor.getValue_();
        double fractionMax = _frequencyMinor.getMax();

        // The divisor follows the minor component's maximum. Max 999 gives /1000 (minor 25 adds
        // 0.025), max 99 gives /100, and max 9 gives /10. At max 1000 or more only the assertion
        // fires; with assertions off the major value is returned alone.
        if (fractionMax >= 1000) {
            assert false : "fraction too wide";
        } else if (fractionMax >= 100) {
            value += fraction / 1000;
        } else if (fractionMax >=10) {
            value += fraction / 100;
        } else {
            value += fraction / 10;
        }

        return value;
    }

    /**
     * The toString method returns a debugging image of this object.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder("frequencyMajor=");

        buffer.append(_frequencyMajor);
        buffer.append(" frequencyMinor=");
        buffer.append(_frequencyMinor);

        return buffer.toString();
    }
}
