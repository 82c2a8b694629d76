/*
 * Failure description for a Future that did not fail within a limit, given either as a timeout
 * with its TimeUnit or as a Duration. The static factories are the only way to create one. Each
 * hands AbstractFailure a format template and, in placeholder order, the future followed by either
 * the timeout and unit or the duration. The future is rendered when the message is built, so the
 * text warns that its state may differ from the moment of the check.
 */
package com.galdalor.android.identity;

import java.time.Duration;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureFailedWithin extends AbstractFailure {
    private static final String SHOULD_HAVE_FAILED_WITHIN = "%nExpecting%n  <%s>%nto have failed within %s %s.%nBe aware that the state of the future in this message might not reflect the one at the time when the assertion was performed as it is evaluated later on";
    private static final String SHOULD_HAVE_FAILED_WITHIN_DURATION = "%nExpecting%n  <%s>%nto have failed within %s.%nBe aware that the state of the future in this message might not reflect the one at the time when the assertion was performed as it is evaluated later on";

    private FutureFailedWithin(Future<?> actual, long timeout, TimeUnit unit) {
        super("%nExpecting%n  <%s>%nto have failed within %s %s.%nBe aware that the state of the future in this message might not reflect the one at the time when the assertion was performed as it is evaluated later on", actual, timeout, unit);
    }

    private FutureFailedWithin(Future<?> actual, Duration duration) {
        super("%nExpecting%n  <%s>%nto have failed within %s.%nBe aware that the state of the future in this message might not reflect the one at the time when the assertion was performed as it is evaluated later on", actual, duration);
    }

    public static Assertion failedWithin(Future<?> actual, long timeout, TimeUnit unit) {
        return new FutureFailedWithin(actual, timeout, unit);
    }

    public static Assertion failedWithinDuration(Future<?> actual, Duration duration) {
        return new FutureFailedWithin(actual, duration);
    }
}
