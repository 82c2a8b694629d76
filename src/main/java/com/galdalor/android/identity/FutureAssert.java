/*
 * Fluent assertions on a CompletableFuture: each check either throws an assertion error or returns
 * this assertion for chaining. State checks read the future's done, cancelled and exceptional
 * flags directly. Value checks first require normal completion and then join the future. Timed
 * checks hand the waiting to AssertionHelper and wrap its result either as a value assertion or as
 * a throwable wrapper. The assertions helper and the info context are shared by all failure
 * reporting.
 */
package com.galdalor.android.identity;

import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.assertj.core.util.VisibleForTesting;

public abstract class FutureAssert extends AbstractAssert {
    @VisibleForTesting
    AssertionHelper assertions = AssertionHelper.getInstance();

    public FutureAssert(CompletableFuture<Object> completableFuture, Class<?> cls) {
        super(completableFuture, cls);
    }

    private ThrowableWrapper failureWithinTimeout(long j, TimeUnit timeUnit) {
        return new ThrowableWrapper(this.assertions.assertFailedWithinTimeout(this.info, (Future) this.actual, j, timeUnit));
    }

    private ThrowableWrapper failureWithinDuration(Duration duration) {
        return new ThrowableWrapper(this.assertions.assertFailedWithinDuration(this.info, (Future) this.actual, duration));
    }

    private ObservableResult checkWithinTimeout(long j, TimeUnit timeUnit) {
        return newValueAssert(this.assertions.assertSucceededWithinTimeout(this.info, (Future) this.actual, j, timeUnit));
    }

    private ObservableResult checkWithinDuration(Duration duration) {
        return newValueAssert(this.assertions.assertSucceededWithinDuration(this.info, (Future) this.actual, duration));
    }

    /**
     * Shared by both matching methods. isCompleted runs first, so join returns the value without
     * blocking or throwing. The keyword only changes the failure message.
     */
    private FutureAssert checkJoinedValue(Predicate<Object> predicate, GivenKeyword givenKeyword) {
        isCompleted();
        Object join = ((CompletableFuture) this.actual).join();
        if (predicate.test(join)) {
            return (FutureAssert) this.myself;
        }
        throw FailureFactory.getInstance().failure(this.info, PredicateFailure.shouldMatch(join, predicate, givenKeyword));
    }

    public ThrowableWrapper failsWithinTimeout(long j, TimeUnit timeUnit) {
        return failureWithinTimeout(j, timeUnit);
    }

    public ThrowableWrapper failsWithinDuration(Duration duration) {
        return failureWithinDuration(duration);
    }

    @Deprecated
    public FutureAssert hasFailed() {
        isNotNull();
        // Passes only for exceptional completion that is not cancellation. CompletableFuture also
        // reports a cancelled future as completed exceptionally, hence the extra check.
        if (!((CompletableFuture) this.actual).isCompletedExceptionally() || ((CompletableFuture) this.actual).isCancelled()) {
            throwAssertionError(FailedFutureAssertion.create((CompletableFuture) this.actual));
        }
        return (FutureAssert) this.myself;
    }

    @Deprecated
    public ThrowableAssertBase getFailureCause() {
        // After hasFailed passes, join throws a CompletionException, and its cause becomes the
        // subject of the returned assertion.
        hasFailed();
        try {
            ((CompletableFuture) this.actual).join();
            return Assertions2.assertThat(null);
        } catch (CompletionException e) {
            return Assertions2.assertThat(e.getCause());
        }
    }

    @Deprecated
    public FutureAssert hasNotFailed() {
        isNotNull();
        // Fails only when the future completed exceptionally without being cancelled; pending,
        // normally completed and cancelled futures all pass.
        if (((CompletableFuture) this.actual).isCompletedExceptionally() && !((CompletableFuture) this.actual).isCancelled()) {
            throwAssertionError(NotFailedFutureAssertion.create((CompletableFuture) this.actual));
        }
        return (FutureAssert) this.myself;
    }

    public FutureAssert isCancelled() {
        isNotNull();
        if (!((CompletableFuture) this.actual).isCancelled()) {
            throwAssertionError(CancelledFutureAssertion.create((Future) this.actual));
        }
        return (FutureAssert) this.myself;
    }

    public FutureAssert isCompleted() {
        isNotNull();
        // Completed here means done and not exceptional, so a pending, failed or cancelled future
        // fails this check.
        if (((CompletableFuture) this.actual).isCompletedExceptionally() || !((CompletableFuture) this.actual).isDone()) {
            throwAssertionError(CompletedFutureAssertion.create((CompletableFuture) this.actual));
        }
        return (FutureAssert) this.myself;
    }

    public FutureAssert isCompletedExceptionally() {
        isNotNull();
        // A cancelled future also passes, because cancellation counts as exceptional completion.
        if (!((CompletableFuture) this.actual).isCompletedExceptionally()) {
            throwAssertionError(CompletableFutureAssertion.isCompletedExceptionally((CompletableFuture) this.actual));
        }
        return (FutureAssert) this.myself;
    }

    public FutureAssert hasValue(Object t) {
        isCompleted();
        // isCompleted guarantees that join returns at once. Objects.equals is used, so a null
        // value matches an expected null.
        Object join = ((CompletableFuture) this.actual).join();
        if (Objects.equals(join, t)) {
            return (FutureAssert) this.myself;
        }
        FailureFactory failures = FailureFactory.getInstance();
        AssertionContext info = this.info;
        throw failures.comparisonFailure(info, EqualityFailure.shouldBeEqual(join, t, info.getRepresentation()));
    }

    public FutureAssert hasValueMatching(Predicate<Object> predicate) {
        return checkJoinedValue(predicate, GivenKeyword.GIVEN);
    }

    public FutureAssert hasValueMatchingWithDescription(Predicate<Object> predicate, String str) {
        return checkJoinedValue(predicate, new GivenKeyword(str));
    }

    public FutureAssert isDone() {
        isNotNull();
        if (!((CompletableFuture) this.actual).isDone()) {
            throwAssertionError(DoneFutureAssertion.create((Future) this.actual));
        }
        return (FutureAssert) this.myself;
    }

    public FutureAssert isNotCancelled() {
        isNotNull();
        if (((CompletableFuture) this.actual).isCancelled()) {
            throwAssertionError(NotCancelledFutureAssertion.notCancelled((Future) this.actual));
        }
        return (FutureAssert) this.myself;
    }

    public FutureAssert isNotCompleted() {
        isNotNull();
        // Fails only for normal completion; pending, failed and cancelled futures all pass.
        if (((CompletableFuture) this.actual).isDone() && !((CompletableFuture) this.actual).isCompletedExceptionally()) {
            throwAssertionError(NotCompletedFutureAssertion.notCompleted((CompletableFuture) this.actual));
        }
        return (FutureAssert) this.myself;
    }

    public FutureAssert isNotCompletedExceptionally() {
        isNotNull();
        // A cancelled future fails here too, because cancellation counts as exceptional
        // completion.
        if (((CompletableFuture) this.actual).isCompletedExceptionally()) {
            throwAssertionError(NotExceptionalFutureAssertion.create((CompletableFuture) this.actual));
        }
        return (FutureAssert) this.myself;
    }

    public FutureAssert isNotDone() {
        isNotNull();
        if (((CompletableFuture) this.actual).isDone()) {
            throwAssertionError(NotDoneFutureAssertion.notDone((Future) this.actual));
        }
        return (FutureAssert) this.myself;
    }

    /**
     * Wraps a value as an ObservableResult; the timed success checks pass the helper's returned
     * value through here.
     */
    public ObservableResult newValueAssert(Object t) {
        return new ObservableResult(t);
    }

    public <ASSERT extends AbstractAssert> ASSERT satisfiesWithinTimeout(long j, TimeUnit timeUnit, AssertFactory assertFactory) {
        // Waits through the helper for success within the timeout, then converts the resulting
        // value assertion with the given factory.
        return checkWithinTimeout(j, timeUnit).asInstanceOf(assertFactory);
    }

    public <ASSERT extends AbstractAssert> ASSERT satisfiesWithinDuration(Duration duration, AssertFactory assertFactory) {
        return checkWithinDuration(duration).asInstanceOf(assertFactory);
    }

    /**
     * Performs the same wait as satisfiesWithinTimeout but returns the value assertion
     * unconverted.
     */
    public ObservableResult getWithinTimeout(long j, TimeUnit timeUnit) {
        return checkWithinTimeout(j, timeUnit);
    }

    public ObservableResult getWithinDuration(Duration duration) {
        return checkWithinDuration(duration);
    }
}
