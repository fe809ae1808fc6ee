/*
 * Accepts a designator made of one letter, optionally followed by one digit, such as "A" or "B2".
 * Inputs such as "2B", "AB" or "A12" fail the Assert checks in the constructor.
 */
package allanix.datatype;

import allanix.support.Assert;

public class Taxiway {

	private final String _designator;

	public Taxiway(String designator) {
		Assert.nonnullempty(designator);
		Assert.lte(designator.length(), 2);
		Assert.isTrue(Character.isLetter(designator.charAt(0)));
		if (designator.length() == 2) {
			Assert.isTrue(Character.isDigit(designator.charAt(1)));
		}
		_designator = designator;
	}

	public String getDesignator() {
		return _designator;
	}

	@Override
	public String toString() {
		return "[designator=" + _designator + "]";
	}
}
