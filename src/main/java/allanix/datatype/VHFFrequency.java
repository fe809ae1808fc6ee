package allanix.datatype;

public class VHFFrequency extends A_Frequency<VHFFrequency> {

	public static final int FREQUENCY_MAJOR_MAX = 135;
	public static final int FREQUENCY_MAJOR_MIN = 108;
	private static final int FREQUENCY_MAJOR_STEP = 1;

	/**
	 * Minor runs 0..999 in steps of 25.
	 */
	public static final int FREQUENCY_MINOR_MAX = 999;
	public static final int FREQUENCY_MINOR_MIN = 0;
	private static final int FREQUENCY_MINOR_STEP = 25;

	public static final VHFFrequency EMERGENCY = new VHFFrequency(121, 500);
	public static final VHFFrequency CTAF = new VHFFrequency(122, 900);

	public VHFFrequency() {
		this(FREQUENCY_MAJOR_MIN, FREQUENCY_MINOR_MIN);
	}

	public VHFFrequency(int valueMajor, int valueMinor) {
		super(		new FrequencyComponent(valueMajor, FREQUENCY_MAJOR_MIN, FREQUENCY_MAJOR_MAX, FREQUENCY_MAJOR_STEP),
						new FrequencyComponent(valueMinor, FREQUENCY_MINOR_MIN, FREQUENCY_MINOR_MAX, FREQUENCY_MINOR_STEP));
	}

	/**
	   Note:  The isRelative parameter is ignored.  It is present just to signal a distinction in the constructor.
	 */
	public VHFFrequency(int valueMajor, int valueMinor, boolean isRelative) {
		// The relative form gives both components 0..Integer.MAX_VALUE as their range.
		super(		new FrequencyComponent(valueMajor, FREQUENCY_MINOR_MIN, Integer.MAX_VALUE, FREQUENCY_MAJOR_STEP),
						new FrequencyComponent(valueMinor, FREQUENCY_MINOR_MIN, Integer.MAX_VALUE, FREQUENCY_MINOR_STEP));
	}

	@Override
	public VHFFrequency add_(VHFFrequency value) {
		assert value != null;
		// Minors over 999 carry into the major: 121.600 plus an offset of 0.500 gives 122.100.
		int minor = (int)(_frequencyMinor.getValue_() + value._frequencyMinor.getValue_());
		return new VHFFrequency((int)(_frequencyMajor.getValue_() + value._frequencyMajor.getValue_()) + minor / (FREQUENCY_MINOR_MAX + 1),
															minor % (FREQUENCY_MINOR_MAX + 1));
	}

	@Override
	public VHFFrequency  subtract_(VHFFrequency value) {
		assert value != null;
		// The difference is an offset, so it takes the relative constructor; a larger minor being
		// subtracted borrows from the major: 122.100 - 121.600 gives 0.500.
		int minor = (int)(_frequencyMinor.getValue_() - value._frequencyMinor.getValue_());
		int borrow = minor < 0 ? 1 : 0;
		return new VHFFrequency((int)(_frequencyMajor.getValue_() - value._frequencyMajor.getValue_()) - borrow,
															minor + borrow * (FREQUENCY_MINOR_MAX + 1), true);
	}
}
