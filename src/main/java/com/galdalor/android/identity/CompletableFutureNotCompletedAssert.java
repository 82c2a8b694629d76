/*
 * Builds an assertion failure for a future expected to still be pending; the static factory is the
 * only way in, and it hands the template and the future to the base class.
 */
package com.galdalor.android.identity;

import java.util.concurrent.CompletableFuture;

public final class CompletableFutureNotCompletedAssert extends AssertionBase {

	/**
	 * %n gives platform line separators, and %s receives the future's text.
	 */
	private static final String SHOULD_NOT_BE_COMPLETED = "%nExpecting%n" +
			"  <%s>%n" +
			"not to be completed.%n" +
			"Be aware that the state of the future in this message might not reflect the one " +
			"at the time when the assertion was performed as it is evaluated later on";

	private CompletableFutureNotCompletedAssert(CompletableFuture<?> actual) {
		super(SHOULD_NOT_BE_COMPLETED, actual);
	}

	public static Assertion notCompleted(CompletableFuture<?> actual) {
		return new CompletableFutureNotCompletedAssert(actual);
	}

}
