/*
 * Interface for creating thread pools and running tasks, where every method takes a
 * ThreadPriority. The pool methods come in pairs, one taking a caller-supplied ThreadFactory and
 * one without: cached and custom, fixed executor and fixed pool, scheduled executor and scheduled
 * pool, single executor and single-thread executor. The two task methods take two string arguments
 * along with the Runnable; executeTask returns nothing, while submitTask returns a Future.
 */
package com.galdalor.android.identity;

import com.google.errorprone.annotations.CompileTimeConstant;
import com.google.firebase.messaging.threads.ThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory2 {
    ExecutorService newCachedExecutor(ThreadPriority threadPriority);

    ExecutorService newCustomExecutor(ThreadFactory threadFactory, ThreadPriority threadPriority);

    ExecutorService newFixedExecutor(int i, ThreadFactory threadFactory, ThreadPriority threadPriority);

    ExecutorService newFixedPool(int i, ThreadPriority threadPriority);

    ScheduledExecutorService newScheduledExecutor(int i, ThreadFactory threadFactory, ThreadPriority threadPriority);

    ScheduledExecutorService newScheduledPool(int i, ThreadPriority threadPriority);

    ExecutorService newSingleExecutor(ThreadFactory threadFactory, ThreadPriority threadPriority);

    ExecutorService newSingleThreadExecutor(ThreadPriority threadPriority);

    /**
     * Error Prone checks at build time that both string arguments are compile-time constants, in
     * submitTask as well as here.
     */
    void executeTask(@CompileTimeConstant String str, @CompileTimeConstant String str2, ThreadPriority threadPriority, Runnable runnable);

    Future<?> submitTask(@CompileTimeConstant String str, @CompileTimeConstant String str2, ThreadPriority threadPriority, Runnable runnable);
}
