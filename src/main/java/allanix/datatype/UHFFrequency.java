package allanix.datatype;

public class UHFFrequency extends A_Frequency<UHFFrequency> {

	/**
	 * Major runs 190..535 in steps of 1; the minor component is fixed at 0.
	 */
	private static final int FREQUENCY_MAJOR_MAX = 535;
	private static final int FREQUENCY_MAJOR_MIN = 190;
	private static final int FREQUENCY_MAJOR_STEP = 1;
	
	private static final int FREQUENCY_MINOR_MAX = 0;
	private static final int FREQUENCY_MINOR_MIN = 0;
	private static final int FREQUENCY_MINOR_STEP = 0;

	public UHFFrequency() {
		this(FREQUENCY_MAJOR_MIN);
	}

	public UHFFrequency(int valueMajor) {
		super(		new FrequencyComponent(valueMajor, FREQUENCY_MAJOR_MIN, FREQUENCY_MAJOR_MAX, FREQUENCY_MAJOR_STEP),
						new FrequencyComponent(0, FREQUENCY_MINOR_MIN, FREQUENCY_MINOR_MAX, FREQUENCY_MINOR_STEP));
	}

	/**
	   Note:  The isRelative parameter is ignored.  It is present just to signal a distinction in the constructor.
	 */
	public UHFFrequency(int valueMajor, boolean isRelative) {
		// The relative form lets major run from 0 up to Integer.MAX_VALUE, so offsets below 190
		// can be held.
		super(		new FrequencyComponent(valueMajor, FREQUENCY_MINOR_MIN, Integer.MAX_VALUE, FREQUENCY_MAJOR_STEP),
						new FrequencyComponent(0, FREQUENCY_MINOR_MIN, FREQUENCY_MINOR_MAX, FREQUENCY_MINOR_STEP));
	}
	
	@Override
	public UHFFrequency add_(UHFFrequency value) {
		assert value != null;
		// The sum is built with the absolute constructor and its 190..535 bounds, e.g. 200 + 100
		// gives 300.
		return new UHFFrequency((int)(_frequencyMajor.getValue_() + value._frequencyMajor.getValue_()));
	}

	@Override
	public UHFFrequency subtract_(UHFFrequency value) {
		assert value != null;
		// The difference is an offset, which may lie below the 190 minimum (300 - 200 = 100), so it
		// is built with the relative constructor.
		return new UHFFrequency((int)(_frequencyMajor.getValue_() - value._frequencyMajor.getValue_()), true);
	}
}
