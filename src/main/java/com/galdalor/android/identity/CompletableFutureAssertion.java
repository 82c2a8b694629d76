/*
 * Builds an assertion that a CompletableFuture finished exceptionally, passing a fixed message
 * template and the future to the base class.
 */
package com.galdalor.android.identity;

import java.util.concurrent.CompletableFuture;

public final class CompletableFutureAssertion extends AssertionBase {
    /**
     * Each %n becomes a line break and %s takes the future.
     */
    private static final String SHOULD_HAVE_COMPLETED_EXCEPTIONALLY = "%nExpecting%n  <%s>%nto be completed exceptionally.%nBe aware that the state of the future in this message might not reflect the one at the time when the assertion was performed as it is evaluated later on";

    private CompletableFutureAssertion(CompletableFuture<?> completableFuture) {
        super(SHOULD_HAVE_COMPLETED_EXCEPTIONALLY, completableFuture);
    }

    /**
     * This is the only way to create an instance, because the constructor is private.
     */
    public static Assertion isCompletedExceptionally(CompletableFuture<?> completableFuture) {
        return new CompletableFutureAssertion(completableFuture);
    }
}
