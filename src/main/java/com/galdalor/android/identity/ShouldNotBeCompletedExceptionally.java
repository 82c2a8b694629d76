/*
 * An assertion failure for a CompletableFuture that was expected not to complete exceptionally.
 * The constructor is private, so create is the only way to build one.
 */
package com.galdalor.android.identity;

import java.util.concurrent.CompletableFuture;

public final class ShouldNotBeCompletedExceptionally extends AbstractFailure {
    /**
     * The constructor passes the same text as its own literal rather than using this constant, so
     * editing only the constant does not change the message.
     */
    private static final String SHOULD_NOT_HAVE_COMPLETED_EXCEPTIONALLY = "%nExpecting%n  <%s>%nto not be completed exceptionally.%nBe aware that the state of the future in this message might not reflect the one at the time when the assertion was performed as it is evaluated later on";

    private ShouldNotBeCompletedExceptionally(CompletableFuture<?> completableFuture) {
        super("%nExpecting%n  <%s>%nto not be completed exceptionally.%nBe aware that the state of the future in this message might not reflect the one at the time when the assertion was performed as it is evaluated later on", completableFuture);
    }

    public static Assertion create(CompletableFuture<?> completableFuture) {
        return new ShouldNotBeCompletedExceptionally(completableFuture);
    }
}
