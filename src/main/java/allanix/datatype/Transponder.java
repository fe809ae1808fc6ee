/*
 * Holds a four-digit code as a zero-padded string, with ident-pending and dirty flags. Each
 * setCode, doIdent and clearIdent call sets dirty, and only clearDirty resets it. A consumer can
 * therefore poll isDirty, apply the change, then call clearDirty.
 */
package allanix.datatype;

import allanix.support.Assert;

import java.text.DecimalFormat;

public class Transponder {

	/**
	 * Pads the code to four digits, so 42 becomes "0042".
	 */
	private static final DecimalFormat FORMAT = new DecimalFormat("0000");
	public static final Transponder TRANSPONDER_VFR  = new Transponder(1200);
	public static final Transponder TRANSPONDER_HIJACKING  = new Transponder(7500);
	public static final Transponder TRANSPONDER_RADIO_FAILURE  = new Transponder(7600);
	public static final Transponder TRANSPONDER_EMERGENCY  = new Transponder(7700);

	private String _code;
	private boolean _isIdentScheduled = false;
	/**
	 * Starts true so that a newly built code counts as pending.
	 */
	private boolean _isDirty = true;

	public Transponder(int code) {
		setCode(code);
	}

	public Transponder(String code) {
		setCode(code);
	}

	public void clearDirty() {
		_isDirty = false;
	}

	public void clearIdent() {
		_isIdentScheduled = false;
		_isDirty = true;
	}

	public void doIdent() {
		_isIdentScheduled = true;
		_isDirty = true;
	}

	public String getCode() {
		return _code;
	}

	public boolean isDirty() {
		return _isDirty;
	}

	public boolean isIdentScheduled() {
		return _isIdentScheduled;
	}

	public void setCode(int code) {
		Assert.range(code, 0, 7777);
		_code = FORMAT.format(code);
		_isDirty = true;
	}

	public void setCode(String code) {
		Assert.nonnullempty(code);
		Assert.isTrue(code.length() == 4);
		// Parses the string, then reuses the range check and formatting, so "0042" becomes 42 and
		// then "0042" again. Non-digit text makes Integer.parseInt throw NumberFormatException.
		setCode(Integer.parseInt(code));
	}

	@Override
	public String toString() {
		return "code=" + _code + " isIdentScheduled=" + _isIdentScheduled + " isDirty=" + _isDirty;
	}
}
