/*
 * Hands out workers that share one pool object held in an atomic reference, where the static
 * SHUTDOWN_POOL marks the stopped state. start replaces that marker with a new pool only if the
 * scheduler is stopped, and shutdown swaps the live pool back for the marker before shutting the
 * old pool down. Between them, at most one live pool sits in the reference at a time. The
 * constructor starts the scheduler at once.
 */
package com.galdalor.android.identity;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class  IoScheduler  extends Scheduler implements Subscription2 {
    private static final long KEEP_ALIVE_TIME;
    private static final TimeUnit KEEP_ALIVE_UNIT;
    static final CacheEvictor SHUTDOWN_POOL;
    static final KeepAliveThreadPool SHUTDOWN_WORKER = new KeepAliveThreadPool(RxThreads.NONE);
    final AtomicReference<CacheEvictor> pool;
    final ThreadFactory threadFactory;

    static {
        KeepAliveThreadPool fixedSchedulerPoolThread = SHUTDOWN_WORKER;
        fixedSchedulerPoolThread.unsubscribe();
        SHUTDOWN_POOL = new CacheEvictor((ThreadFactory) null, 0, (TimeUnit) null);
        CacheEvictor fixedSchedulerPool = SHUTDOWN_POOL;
        fixedSchedulerPool.shutdown();
        KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
        // Keep-alive is read from the system property rx.io-scheduler.keepalive, in seconds,
        // defaulting to 60.
        KEEP_ALIVE_TIME = (long) Integer.getInteger("rx.io-scheduler.keepalive", 60).intValue();
    }

    public IoScheduler(ThreadFactory threadFactory2) {
        this.threadFactory = threadFactory2;
        this.pool = new AtomicReference<>(SHUTDOWN_POOL);
        start();
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new PooledWorker(this.pool.get());
    }

    @Override
    public void shutdown() {
        CacheEvictor curr;
        CacheEvictor next;
        do {
            curr = (CacheEvictor) this.pool.get();
            next = SHUTDOWN_POOL;
            if (curr == next) {
                return;
            }
        } while (!this.pool.compareAndSet(curr, next));
        curr.shutdown();
    }

    @Override
    public void start() {
        CacheEvictor next = new CacheEvictor(this.threadFactory, KEEP_ALIVE_TIME, KEEP_ALIVE_UNIT);
        // If another pool is already live, the compare fails and the new pool is shut down at
        // once, leaving the live one in place.
        if (!this.pool.compareAndSet(SHUTDOWN_POOL, next)) {
            next.shutdown();
        }
    }
}
