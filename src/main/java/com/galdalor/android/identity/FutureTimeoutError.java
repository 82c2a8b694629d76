/*
 * Builds the failure message for a future that did not complete within a time limit, given either
 * as a Duration or as an amount plus TimeUnit. Each constructor picks a format template, appends
 * the cause's full stack trace, and hands the template and its arguments to AbstractFailure; the
 * static factories are the only way to create one.
 */
package com.galdalor.android.identity;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureTimeoutError extends AbstractFailure {
    private static final String SHOULD_BE_COMPLETED_WITHIN = "%nExpecting%n  <%s>%nto be completed within %s %s.%n%nexception caught while trying to get the future result: ";
    private static final String SHOULD_BE_COMPLETED_WITHIN_DURATION = "%nExpecting%n  <%s>%nto be completed within %s.%n%nexception caught while trying to get the future result: ";

    private FutureTimeoutError(Future<?> actual, Duration duration, Exception cause) {
        // The stack trace is escaped for percent signs because it becomes part of the format
        // string; a raw percent sign in an exception message would otherwise be read as a format
        // specifier.
        super("%nExpecting%n  <%s>%nto be completed within %s.%n%nexception caught while trying to get the future result: " + Formatting.escapePercent(StackTraceUtils.getStackTrace(cause)), new Object[]{actual, duration});
    }

    private FutureTimeoutError(Future<?> actual, long timeout, TimeUnit timeUnit, Exception cause) {
        // The TimeUnit is converted to a ChronoUnit before formatting, so a 5 SECONDS limit
        // renders as 5 followed by the ChronoUnit's text.
        super("%nExpecting%n  <%s>%nto be completed within %s %s.%n%nexception caught while trying to get the future result: " + Formatting.escapePercent(StackTraceUtils.getStackTrace(cause)), new Object[]{actual, timeout, toChronoUnit(timeUnit)});
    }

    public static ErrorMessageFactory ofTimeout(Future<?> actual, long timeout, TimeUnit timeUnit, Exception cause) {
        return new FutureTimeoutError(actual, timeout, timeUnit, cause);
    }

    public static ErrorMessageFactory ofDuration(Future<?> actual, Duration duration, Exception cause) {
        return new FutureTimeoutError(actual, duration, cause);
    }

    private static ChronoUnit toChronoUnit(TimeUnit unit) {
        // All seven TimeUnit constants are mapped one to one, so the AssertionError branch is not
        // reached by any of them; a null unit fails at the switch itself.
        switch(unit) {
        case NANOSECONDS:
            return ChronoUnit.NANOS;
        case MICROSECONDS:
            return ChronoUnit.MICROS;
        case MILLISECONDS:
            return ChronoUnit.MILLIS;
        case SECONDS:
            return ChronoUnit.SECONDS;
        case MINUTES:
            return ChronoUnit.MINUTES;
        case HOURS:
            return ChronoUnit.HOURS;
        case DAYS:
            return ChronoUnit.DAYS;
        default:
            throw new AssertionError();
        }
    }
}
