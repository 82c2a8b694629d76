/*
 * Fluent assertions on a Duration held in d. Each unit check first calls b1, converts the Duration
 * to that unit and compares it with the expected number. On a mismatch it throws the failure built
 * by AssertionErrorFactory, carrying a unit-specific message and both values; otherwise it returns
 * e so calls can chain. assertWithin instead compares the absolute difference with a tolerance.
 * The zero and sign checks hand Duration.ZERO to inherited comparisons.
 */
package com.galdalor.android.identity;

import java.time.Duration;
import java.time.temporal.TemporalAmount;

public abstract class DurationAssertion extends AbstractComparableAssert {
    public DurationAssertion(Duration duration, Class<?> cls) {
        super(duration, cls);
    }

    private static Duration absoluteDifference(Duration duration, Duration duration2) {
        // abs makes the check symmetric: 10s against 12s and 12s against 10s both give 2s.
        return duration.minus(duration2).abs();
    }

    public DurationAssertion assertMillis(long j) {
        b1();
        // toMillis throws ArithmeticException when the duration does not fit a long count of
        // milliseconds.
        long millis = ((Duration) this.d).toMillis();
        if (j != millis) {
            throw AssertionErrorFactory.getInstance().createFailure(this.c, DurationFailureMessages.millisMessage((Duration) this.d, millis, j), millis, j);
        }
        return (DurationAssertion) this.e;
    }

    public DurationAssertion assertMinutes(long j) {
        b1();
        // toMinutes truncates toward zero: 90 seconds gives 1, so assertMinutes(1) passes, and -30
        // seconds gives 0.
        long minutes = ((Duration) this.d).toMinutes();
        if (j != minutes) {
            throw AssertionErrorFactory.getInstance().createFailure(this.c, DurationFailureMessages.minutesMessage((Duration) this.d, minutes, j), minutes, j);
        }
        return (DurationAssertion) this.e;
    }

    public DurationAssertion assertNanos(long j) {
        b1();
        // toNanos overflows much sooner than the other units, for durations beyond about 292
        // years, and then throws ArithmeticException.
        long nanos = ((Duration) this.d).toNanos();
        if (j != nanos) {
            throw AssertionErrorFactory.getInstance().createFailure(this.c, DurationFailureMessages.nanosMessage((Duration) this.d, nanos, j), nanos, j);
        }
        return (DurationAssertion) this.e;
    }

    public DurationAssertion assertSeconds(long j) {
        b1();
        // getSeconds does not truncate toward zero like the other units. -0.5 seconds is stored as
        // -1 second plus 500000000 nanoseconds, so it reports -1.
        long seconds = ((Duration) this.d).getSeconds();
        if (j != seconds) {
            throw AssertionErrorFactory.getInstance().createFailure(this.c, DurationFailureMessages.secondsMessage((Duration) this.d, seconds, j), seconds, j);
        }
        return (DurationAssertion) this.e;
    }

    public DurationAssertion assertWithin(Duration duration, Duration duration2) {
        FieldMatcher.getInstance().recordAssertion(this.c, this.d);
        Checks.checkArgument(duration != null, "expected duration should not be null");
        Checks.checkArgument(duration2 != null, "allowed difference duration should not be null");
        // A zero tolerance is allowed and then demands an exact match.
        Checks.checkArgument(!duration2.isNegative(), "allowed difference duration should be >= 0");
        Duration absoluteDifference = absoluteDifference((Duration) this.d, duration);
        // The bound is inclusive: actual 10s, expected 12s and tolerance 2s passes, while
        // tolerance 1s fails with a message carrying all four values.
        if (absoluteDifference.compareTo(duration2) <= 0) {
            return (DurationAssertion) this.e;
        }
        throw AssertionErrorFactory.getInstance().createBasicFailure(this.c, CloseToError.forAmount((TemporalAmount) this.d, duration, duration2, absoluteDifference));
    }

    public DurationAssertion assertIsZero() {
        b1();
        return (DurationAssertion) T1((Comparable) Duration.ZERO);
    }

    public DurationAssertion assertIsZeroOrPositive() {
        b1();
        return (DurationAssertion) v1((Comparable) Duration.ZERO);
    }

    public DurationAssertion assertIsNotNegative() {
        b1();
        return (DurationAssertion) o1(Duration.ZERO);
    }

    public DurationAssertion assertDays(long j) {
        b1();
        long days = ((Duration) this.d).toDays();
        if (j != days) {
            throw AssertionErrorFactory.getInstance().createFailure(this.c, DurationFailureMessages.daysMessage((Duration) this.d, days, j), days, j);
        }
        return (DurationAssertion) this.e;
    }

    public DurationAssertion assertHours(long j) {
        b1();
        long hours = ((Duration) this.d).toHours();
        if (j != hours) {
            throw AssertionErrorFactory.getInstance().createFailure(this.c, DurationFailureMessages.hoursMessage((Duration) this.d, hours, j), hours, j);
        }
        return (DurationAssertion) this.e;
    }
}
