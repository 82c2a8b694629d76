/*
 * Schedules a repeating VoidAction on a worker: it converts the period and the first start time to
 * nanoseconds, arms a PeriodicAction for the first run, and returns a holder built around the one
 * that holds that run's subscription.
 */
package com.galdalor.android.identity;

import java.util.concurrent.TimeUnit;

public final class PeriodicScheduleHelper {
    /**
     * Minutes taken from the system property, 15 when it is absent or unparsable, so the default
     * is 900,000,000,000 ns.
     */
    public static final long CLOCK_DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong("rx.scheduler.drift-tolerance", 15));

    private PeriodicScheduleHelper() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Schedules {@code decorated} to run after {@code initialDelay} and then repeatedly every {@code period}.
     */
    public static Subscription schedulePeriodically(Scheduler.Worker actual, VoidAction decorated, long initialDelay, long period, TimeUnit unit, NanoClock clock) {
        final long periodInNanos = unit.toNanos(period);

        final long firstNowNanos = clock != null ? clock.a() : TimeUnit.MILLISECONDS.toNanos(actual.now());
        // Example: a now of 1,000,000,000 ns and an initialDelay of 2 SECONDS give a first start
        // of 3,000,000,000 ns.
        final long firstStartInNanos = firstNowNanos + unit.toNanos(initialDelay);

        SubscriptionHolder2 first = new SubscriptionHolder2();
        SubscriptionHolder2 second = new SubscriptionHolder2(first);

        first.replace(actual.g(new PeriodicAction(firstNowNanos, firstStartInNanos, decorated, second, clock, actual, periodInNanos), initialDelay, unit));

        return second;
    }
}
