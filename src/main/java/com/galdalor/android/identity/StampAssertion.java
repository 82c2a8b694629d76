/*
 * Failure message for a stamped reference whose stamp differs from the expected one.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicStampedReference;

public final class StampAssertion extends AssertionBase {
	private static final String SHOULD_HAVE_STAMP = "%nExpecting%n  %s%nto have stamp:%n  %s%nbut had:%n  %s";
	
	private StampAssertion(AtomicStampedReference<?> actual, int stamp) {
		// The actual stamp is read once here, so later stamp changes do not alter the message.
		super("%nExpecting%n  %s%nto have stamp:%n  %s%nbut had:%n  %s", actual, stamp, actual.getStamp());
	}
	
	public static Assertion create(AtomicStampedReference<?> actual, int expectedStamp) {
		return new StampAssertion(actual, expectedStamp);
	}
}
