/*
 * Assertion failure message stating that the given number was expected not to be finite; it can be
 * created only through notFinite.
 */
package com.galdalor.android.identity;

public final class NotFiniteFailure extends AssertionBase {
	private NotFiniteFailure(Number actual) {
		super("%nExpecting %s not to be finite", actual);
	}
	
	public static Assertion notFinite(Number actual) {
		return new NotFiniteFailure(actual);
	}
}
