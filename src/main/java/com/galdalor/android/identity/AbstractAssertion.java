/*
 * Wraps a Future so tests can wait for its outcome and assert on it in a fluent chain. Every check
 * goes through assertionHelper, which receives selfType and the actual Future cast to a raw
 * Future. Waits for an exception come back wrapped in a ThrowableWrapper. Waits for a result pass
 * through Assertions2.assertObjectItem, so they return an ObservableResult that further assertions
 * can chain from. The public wait methods only forward to private helpers.
 */
package com.galdalor.android.identity;

import java.time.Duration;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.assertj.core.util.VisibleForTesting;

public abstract class AbstractAssertion extends AbstractAssert {

    /**
     * Package-visible and not final, so tests in the same package can replace the helper that
     * performs every wait and state check.
     */
    @VisibleForTesting
    AssertionHelper assertionHelper = AssertionHelper.create();

    public AbstractAssertion(Future<Object> actual, Class<?> selfType) {
        super(actual, selfType);
    }

    private ThrowableWrapper awaitExceptionWithin(long timeout, TimeUnit unit) {
        // Takes the timeout as a count plus a TimeUnit, for example 5 with SECONDS; the Duration
        // variant below takes a single Duration instead.
        return new ThrowableWrapper(assertionHelper.awaitException(selfType, (Future) actual, timeout, unit));
    }

    private ThrowableWrapper awaitExceptionWithinDuration(final Duration duration) {
        return new ThrowableWrapper(assertionHelper.awaitExceptionDuration(selfType, (Future) actual, duration));
    }

    private ObservableResult awaitResultWithin(long timeout, TimeUnit unit) {
        // Whatever assertionHelper.awaitResult returns is handed to Assertions2.assertObjectItem,
        // so the caller gets an ObservableResult rather than the raw value.
        return Assertions2.assertObjectItem(assertionHelper.awaitResult(selfType, (Future) actual, timeout, unit));
    }

    private ObservableResult awaitResultWithinDuration(final Duration duration) {
        return Assertions2.assertObjectItem(assertionHelper.awaitResultDuration(selfType, (Future) actual, duration));
    }

    public ThrowableWrapper exceptionWithin(long timeout, TimeUnit unit) {
        return awaitExceptionWithin(timeout, unit);
    }

    public ThrowableWrapper exceptionWithinDuration(final Duration duration) {
        return awaitExceptionWithinDuration(duration);
    }

    public AbstractAssertion assertSucceeded() {
        assertionHelper.assertSucceeded(selfType, (Future) actual);
        // Returns myself, so calls chain, for example assertDone().assertSucceeded().
        return (AbstractAssertion) myself;
    }

    public AbstractAssertion assertFailed() {
        assertionHelper.assertFailed(selfType, (Future) actual);
        return (AbstractAssertion) myself;
    }

    public AbstractAssertion assertCancelled() {
        assertionHelper.assertCancelled(selfType, (Future) actual);
        return (AbstractAssertion) myself;
    }

    public AbstractAssertion assertDone() {
        assertionHelper.assertDone(selfType, (Future) actual);
        return (AbstractAssertion) myself;
    }

    public <ASSERT extends AbstractAssert> ASSERT assertResultWithin(long timeout, TimeUnit unit,
            ResultConsumer resultConsumer) {
        // Waits for the result first, then hands it to resultConsumer through assertWith; the
        // assert type that comes back is inferred from the call site.
        return awaitResultWithin(timeout, unit).assertWith(resultConsumer);
    }

    public <ASSERT extends AbstractAssert> ASSERT assertResultWithinDuration(final Duration duration,
            ResultConsumer resultConsumer) {
        return awaitResultWithinDuration(duration).assertWith(resultConsumer);
    }

    public ObservableResult resultWithin(long timeout, TimeUnit unit) {
        return awaitResultWithin(timeout, unit);
    }

    public ObservableResult resultWithinDuration(final Duration duration) {
        return awaitResultWithinDuration(duration);
    }

}
