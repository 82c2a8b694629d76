/*
 * Scheduler that creates a new ThreadFactoryWorker on each createWorker call, with every worker
 * sharing the ThreadFactory passed to the constructor.
 */
package com.galdalor.android.identity;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryExecutorFactory extends Scheduler {
    private final ThreadFactory threadFactory;

    public ThreadFactoryExecutorFactory(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new ThreadFactoryWorker(this.threadFactory);
    }
}
