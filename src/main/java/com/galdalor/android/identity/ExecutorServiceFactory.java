/*
 * Creates thread pools and one-off threads behind the ExecutorFactory2 contract using
 * java.util.concurrent. Pooled executors are wrapped with Executors.unconfigurable*, so callers
 * get only the ExecutorService or ScheduledExecutorService view and cannot cast back to
 * reconfigure the pool. The single-thread and fixed-pool variants all funnel into
 * newFixedExecutor, while submitTask and executeTask start a new named thread per call. No state
 * is kept between calls.
 */
package com.galdalor.android.identity;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.CompileTimeConstant;
import com.google.firebase.messaging.threads.ThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorServiceFactory
implements ExecutorFactory2 {
    /**
     * Matches the 60-second keep-alive that newFixedExecutor passes as a literal.
     */
    private static final long CORE_THREAD_TIMEOUT_SECS = 60L;

    private ExecutorServiceFactory() {
    }

    @Override
    @NonNull
    @SuppressLint(value={"ThreadPoolCreation"})
    public ExecutorService newCachedExecutor(ThreadPriority threadPriority) {
        return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());
    }

    @Override
    @NonNull
    @SuppressLint(value={"ThreadPoolCreation"})
    public ScheduledExecutorService newScheduledExecutor(int n, ThreadFactory threadFactory, ThreadPriority threadPriority) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(n, threadFactory));
    }

    @Override
    @NonNull
    public ExecutorService newSingleThreadExecutor(ThreadPriority threadPriority) {
        // Runs through newFixedPool(1) and then newFixedExecutor(1, default thread factory), so
        // this pool's single thread also exits after 60 s idle.
        return this.newFixedPool(1, threadPriority);
    }

    @Override
    @NonNull
    @SuppressLint(value={"ThreadPoolCreation"})
    public Future<?> submitTask(@CompileTimeConstant String tag, @CompileTimeConstant String threadName, ThreadPriority threadPriority, Runnable runnable) {
        // The FutureTask completes with a null result; get() then returns null, or rethrows the
        // runnable's exception wrapped in ExecutionException.
        FutureTask task = new FutureTask<>(runnable, null);
        new Thread(task, threadName).start();
        return task;
    }

    @Override
    @NonNull
    @SuppressLint(value={"ThreadPoolCreation"})
    public void executeTask(@CompileTimeConstant String tag, @CompileTimeConstant String threadName, ThreadPriority threadPriority, Runnable runnable) {
        // No Future is kept, so an exception from the runnable goes to the thread's
        // uncaught-exception handler and the caller cannot wait for completion.
        new Thread(runnable, threadName).start();
    }

    @Override
    @NonNull
    @SuppressLint(value={"ThreadPoolCreation"})
    public ScheduledExecutorService newScheduledPool(int n, ThreadPriority threadPriority) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(n));
    }

    @Override
    @NonNull
    @SuppressLint(value={"ThreadPoolCreation"})
    public ExecutorService newFixedExecutor(int n, ThreadFactory threadFactory, ThreadPriority threadPriority) {
        // Core and maximum size are both n and the queue is unbounded, so at most n threads run
        // and extra tasks wait; an n of 0 or less makes ThreadPoolExecutor throw
        // IllegalArgumentException.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(n, n, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets core threads exit after 60 s idle too, so an unused pool holds no threads and new
        // ones start when tasks arrive.
        executor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(executor);
    }

    @Override
    @NonNull
    public ExecutorService newFixedPool(int n, ThreadPriority threadPriority) {
        return this.newFixedExecutor(n, Executors.defaultThreadFactory(), threadPriority);
    }

    @Override
    @NonNull
    public ExecutorService newSingleExecutor(ThreadFactory threadFactory, ThreadPriority threadPriority) {
        return this.newFixedExecutor(1, threadFactory, threadPriority);
    }

    @Override
    @NonNull
    @SuppressLint(value={"ThreadPoolCreation"})
    public ExecutorService newCustomExecutor(ThreadFactory threadFactory, ThreadPriority threadPriority) {
        return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(threadFactory));
    }

    public ExecutorServiceFactory(ExecutorFactoryMarker marker) {
        this();
    }
}
