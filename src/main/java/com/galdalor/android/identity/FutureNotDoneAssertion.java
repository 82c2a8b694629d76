/*
 * Builds the failure message for an assertion that a Future is not yet done.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Future;

public final class FutureNotDoneAssertion extends AbstractFailure {
    /**
     * Each %n becomes a line separator and %s receives the future. The message is formatted later
     * than the check, which is why the text warns that the shown state may differ.
     */
    private static final String SHOULD_NOT_BE_DONE = "%nExpecting%n  <%s>%nnot to be done.%nBe aware that the state of the future in this message might not reflect the one at the time when the assertion was performed as it is evaluated later on";

    private FutureNotDoneAssertion(Future<?> future) {
        super(SHOULD_NOT_BE_DONE, future);
    }

    public static FailureMessageFactory notDone(Future<?> actual) {
        return new FutureNotDoneAssertion(actual);
    }
}
