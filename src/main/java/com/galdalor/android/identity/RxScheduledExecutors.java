/*
 * A constant-free enum used as a static holder for scheduled executors. getScheduler prefers a
 * factory registered with ErrorPlugins. Otherwise it, like newSchedulerPool, builds a one-thread
 * scheduled pool. That pool's threads come from a single shared factory with the
 * "RxScheduledExecutorPool-" prefix.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public enum RxScheduledExecutors {
    ;

    static final String THREAD_NAME_PREFIX = "RxScheduledExecutorPool-";
    static final RxThreads THREAD_FACTORY;

    // Uses the registered executor factory when one is set, otherwise a new single-thread pool.
    public static ScheduledExecutorService getScheduler() {
        ValueCallable factory = ErrorPlugins.getScheduledExecutorFactory();
        if (factory == null) {
            return newSchedulerPool();
        }
        return (ScheduledExecutorService) factory.call();
    }

    public static ScheduledExecutorService newSchedulerPool() {
        // Each call creates a new pool; the caller owns it and is responsible for shutting it
        // down.
        return Executors.newScheduledThreadPool(1, getThreadFactory());
    }

    public static ThreadFactory getThreadFactory() {
        return THREAD_FACTORY;
    }

    static {
        THREAD_FACTORY = new RxThreads("RxScheduledExecutorPool-");
    }
}
