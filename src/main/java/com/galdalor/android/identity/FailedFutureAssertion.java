/*
 * Builds the failure message for a CompletableFuture that was expected to complete exceptionally
 * without being cancelled; the format, with %n line breaks and %s for the future, goes to jy1, and
 * only create makes instances.
 */
package com.galdalor.android.identity;

import java.util.concurrent.CompletableFuture;

public final class FailedFutureAssertion extends jy1 {
    private static final String SHOULD_HAVE_FAILED = "%nExpecting%n  <%s>%nto have failed (i.e. completed exceptionally and not cancelled).%nBe aware that the state of the future in this message might not reflect the one at the time when the assertion was performed as it is evaluated later on";

    private FailedFutureAssertion(CompletableFuture<?> completableFuture) {
        super(SHOULD_HAVE_FAILED, completableFuture);
    }

    public static c67 create(CompletableFuture<?> completableFuture) {
        return new FailedFutureAssertion(completableFuture);
    }
}
