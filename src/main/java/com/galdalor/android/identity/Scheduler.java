package com.galdalor.android.identity;

import java.util.concurrent.TimeUnit;

/**
 * Queues actions for execution and keeps a notion of the current time.
 */
public abstract class Scheduler {

    public abstract Worker createWorker();

    /**
     * Wall-clock milliseconds. Subclasses may override this to supply their own clock.
     */
    public long now() {
        return System.currentTimeMillis();
    }

    /**
     * Wraps this scheduler together with the given function in a new scheduler.
     *
     * @param operator
     *            the function handed to the wrapping scheduler
     * @return the wrapping scheduler, which is also a subscription
     */
    public <S extends Scheduler & Subscription> S lift(ValueCallback operator) {
        // Unchecked cast. Binding S to a type OperatorScheduler does not have fails with
        // ClassCastException at the call site.
        return (S) new OperatorScheduler(operator, this);
    }

    /**
     * Worker represents the execution of actions.
     */
    public static abstract class Worker implements Subscription {

        /**
         * Queue the action for execution.
         *
         * @param action
         *            the action to schedule
         * @return a Subscription to be able to unsubscribe the action
         */
        public abstract Subscription schedule(VoidAction action);

        /**
         * Queues the action for execution after the given delay.
         */
        public abstract Subscription schedule(VoidAction action, long delayTime, TimeUnit unit);

        /**
         * Schedules an action to be executed periodically.
         *
         * @param action
         *            the Action to execute periodically
         * @param initialDelay
         *            time to wait before executing the action for the first time
         * @param period
         *            the time interval to wait each time in between executing the action
         * @param unit
         *            the time unit the interval above is given in
         * @return a Subscription to be able to unsubscribe from action.
         */
        public Subscription schedulePeriodically(
                VoidAction action,
                long initialDelay,
                long period,
                TimeUnit unit) {
            // The helper is given this worker, so each periodic run is scheduled on it. Both
            // delays are in unit.
            return PeriodicScheduleHelper.schedulePeriodically(this, action, initialDelay, period, unit, null);
        }

        /**
         * Returns the worker's notion of current absolute time in milliseconds.
         *
         * @return the current absolute time in millisecond
         */
        public long now() {
            // Independent of Scheduler.now(). Overriding one does not change the other.
            return System.currentTimeMillis();
        }

        @Override
        public abstract boolean isUnsubscribed();

        @Override
        public abstract void unsubscribe();
    }
}
