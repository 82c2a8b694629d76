package com.galdalor.android.identity;

public final class BlankStringFailure extends AbstractFailure {

	private BlankStringFailure(final Object actual) {
		// The leading %n starts the message on a new line, and %s takes the actual value.
		super("%nExpecting blank but was: %s", actual);
	}

	/**
	 * Creates a new {@link BlankStringFailure}.
	 *
	 * @param actual the actual value.
	 * @return the created {@code Failure}.
	 */
	public static Assertion blankFailure(final CharSequence actual) {
		return new BlankStringFailure(actual);
	}
}
