/*
 * Process-wide pool of scheduled executors, created once as INSTANCE and handed out round robin
 * through nextExecutor. start installs a new array only while the pool is empty. shutdown swaps
 * the pool back to the shared empty array and then stops each executor. Each method checks against
 * EMPTY_SERVICES by reference to tell whether a pool is live.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerPool implements Subscription2 {

    private static int roundRobinIndex;
    private static final ScheduledExecutorService[] EMPTY_SERVICES = new ScheduledExecutorService[0];
    /**
     * Has no core threads and is shut down in the static block, so tasks handed to it are rejected
     * instead of run.
     */
    private static final ScheduledExecutorService FALLBACK_EXECUTOR = Executors.newScheduledThreadPool(0);
    public static final SchedulerPool INSTANCE;
    private final AtomicReference<ScheduledExecutorService[]> pool = new AtomicReference<>(EMPTY_SERVICES);

    static {
        FALLBACK_EXECUTOR.shutdown();
        INSTANCE = new SchedulerPool();
    }

    /**
     * Because the constructor starts the pool, INSTANCE already holds a full pool once the class
     * is initialised.
     */
    private SchedulerPool() {
        start();
    }

    // Hands out the pooled executors in turn; while the pool is empty the shut-down fallback is returned.
    public static ScheduledExecutorService nextExecutor() {
        ScheduledExecutorService[] pool = INSTANCE.pool.get();
        if (pool == EMPTY_SERVICES) {
            return FALLBACK_EXECUTOR;
        }
        // The index moves forward before use. With three executors, calls in turn return pool[1],
        // pool[2], pool[0], pool[1]; with one executor, every call returns pool[0].
        int index = roundRobinIndex + 1 >= pool.length ? 0 : roundRobinIndex + 1;
        roundRobinIndex = index;
        return pool[index];
    }

    @Override
    public void shutdown() {
        while (true) {
            ScheduledExecutorService[] pool = this.pool.get();
            ScheduledExecutorService[] empty = EMPTY_SERVICES;
            if (pool == empty) {
                return;
            }
            AtomicReference<ScheduledExecutorService[]> atomicReference = this.pool;
            boolean swapped = false;
            while (true) {
                // Retries only while the pool still holds the array read above. If another thread
                // replaced it, the outer loop reads again and retries, and it returns once the
                // pool is empty.
                if (atomicReference.compareAndSet(pool, empty)) {
                    swapped = true;
                    break;
                } else if (atomicReference.get() != pool) {
                    break;
                }
            }
            if (swapped) {
                for (ScheduledExecutorService service : pool) {
                    ExecutorTracker.deregister(service);
                    service.shutdownNow();
                }
                return;
            }
        }
    }

    @Override
    public void start() {
        // Sizing example: 4 processors give 4 executors, 6 give 3, 12 give 6, and 32 give 16,
        // which is capped to 8.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        if (availableProcessors > 4) {
            availableProcessors /= 2;
        }
        int length = availableProcessors > 8 ? 8 : availableProcessors;
        ScheduledExecutorService[] scheduledExecutorServiceArr = new ScheduledExecutorService[length];
        for (int i = 0; i < length; i++) {
            scheduledExecutorServiceArr[i] = RxScheduledExecutors.getScheduler();
        }
        AtomicReference<ScheduledExecutorService[]> atomicReference = this.pool;
        ScheduledExecutorService[] scheduledExecutorServiceArr2 = EMPTY_SERVICES;
        boolean swapped = false;
        while (true) {
            if (atomicReference.compareAndSet(scheduledExecutorServiceArr2, scheduledExecutorServiceArr)) {
                swapped = true;
                break;
            } else if (atomicReference.get() != scheduledExecutorServiceArr2) {
                break;
            }
        }
        if (swapped) {
            for (int i2 = 0; i2 < length; i2++) {
                ScheduledExecutorService scheduledExecutorService = scheduledExecutorServiceArr[i2];
                // Executors that tryConfigure does not accept are registered with ExecutorTracker
                // when they are ScheduledThreadPoolExecutor instances; shutdown later deregisters
                // each one.
                if (!ExecutorTracker.tryConfigure(scheduledExecutorService) && scheduledExecutorService instanceof ScheduledThreadPoolExecutor) {
                    ExecutorTracker.register((ScheduledThreadPoolExecutor) scheduledExecutorService);
                }
            }
            return;
        }
        // Another pool was installed first, so the freshly created executors are not needed.
        for (int i3 = 0; i3 < length; i3++) {
            scheduledExecutorServiceArr[i3].shutdownNow();
        }
    }
}
