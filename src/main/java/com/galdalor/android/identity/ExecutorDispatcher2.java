/*
 * Coroutine dispatcher backed by a java.util.concurrent Executor. dispatch runs tasks on that
 * executor, wrapped by the current TimeSource when one exists. On rejection it cancels the
 * coroutine's job and reruns the task on the global IO scope. Delays and timeouts use the
 * executor's own scheduling when it is a ScheduledExecutorService, and fall back to
 * DefaultDelayExecutor when it is not or when scheduling is rejected. Two dispatchers are equal
 * when they wrap the same executor instance, and close shuts the executor down only if it is an
 * ExecutorService.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.DeprecationLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExecutorDispatcher2 extends ExecutorDispatcher implements DelayScheduler {
    @NotNull
    private final Executor executor;

    public ExecutorDispatcher2(@NotNull Executor executor2) {
        this.executor = executor2;
        // Applied once at construction, before any task or delay is scheduled on the executor.
        ConcurrentHelpers.removeFutureOnCancel(getExecutor());
    }

    private final void handleRejection(CoroutineContext coroutineContext, RejectedExecutionException rejectedExecutionException) {
        // Turns the rejection into a cancellation of the job in the given context, keeping the
        // rejection as the cause.
        JobFacadeKt.cancel(coroutineContext, ExceptionUtils3.createCancellationException("The task was rejected", rejectedExecutionException));
    }

    private final ScheduledFuture<?> scheduleTask(ScheduledExecutorService scheduledExecutorService, Runnable runnable, CoroutineContext coroutineContext, long j) {
        try {
            return scheduledExecutorService.schedule(runnable, j, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            handleRejection(coroutineContext, e);
            // Returning null makes both scheduling callers fall back to DefaultDelayExecutor
            // instead of failing.
            return null;
        }
    }

    @Override
    public void close() {
        ExecutorService executorService;
        Executor executor2 = getExecutor();
        if (executor2 instanceof ExecutorService) {
            executorService = (ExecutorService) executor2;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            // shutdown lets already-submitted tasks finish but accepts no new ones, so later
            // dispatches are rejected and take the fallback path.
            executorService.shutdown();
        }
    }

    @Override
    public void dispatch(@NotNull CoroutineContext coroutineContext, @NotNull Runnable runnable) {
        Runnable runnable2;
        try {
            Executor executor2 = getExecutor();
            TimeSource b = TimeSources.current();
            if (b != null) {
                runnable2 = b.wrapTask(runnable);
            } else {
                runnable2 = null;
            }
            // When there is no TimeSource, or it returns null from wrapTask, the original runnable
            // is executed unchanged.
            if (runnable2 == null) {
                runnable2 = runnable;
            }
            executor2.execute(runnable2);
        } catch (RejectedExecutionException e) {
            TimeSource b2 = TimeSources.current();
            if (b2 != null) {
                // The executor refused the task, so the TimeSource stops tracking it before the
                // fallback dispatch.
                b2.untrackTask();
            }
            handleRejection(coroutineContext, e);
            // The original unwrapped runnable is handed to the IO scope after the job is
            // cancelled, so the task still gets dispatched somewhere.
            GlobalCoroutines.getIoScope().dispatch(coroutineContext, runnable);
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Compares executors by identity, matching hashCode's use of identityHashCode.
        return (obj instanceof ExecutorDispatcher2) && ((ExecutorDispatcher2) obj).getExecutor() == getExecutor();
    }

    @Override
    @NotNull
    public Executor getExecutor() {
        return this.executor;
    }

    @Override
    public int hashCode() {
        // identityHashCode keeps hashing consistent with equals even if the executor overrides
        // hashCode.
        return System.identityHashCode(getExecutor());
    }

    @Override
    @NotNull
    public TimeoutHandle scheduleTimeout(long j, @NotNull Runnable runnable, @NotNull CoroutineContext coroutineContext) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture<?> scheduledFuture;
        Executor executor2 = getExecutor();
        if (executor2 instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor2;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            scheduledFuture = scheduleTask(scheduledExecutorService, runnable, coroutineContext, j);
        } else {
            scheduledFuture = null;
        }
        if (scheduledFuture != null) {
            return new FutureTimeoutHandle(scheduledFuture);
        }
        // Reached when the executor cannot schedule or when scheduleTask returned null after a
        // rejection.
        return DefaultDelayExecutor.INSTANCE.scheduleTimeout(j, runnable, coroutineContext);
    }

    @Override
    public void scheduleResumeAfterDelay(long j, @NotNull CancellableContinuationApi cancellableContinuationApi) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture<?> scheduledFuture;
        Executor executor2 = getExecutor();
        if (executor2 instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor2;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            scheduledFuture = scheduleTask(scheduledExecutorService, new ResumeRunnable(this, cancellableContinuationApi), cancellableContinuationApi.getContext(), j);
        } else {
            scheduledFuture = null;
        }
        if (scheduledFuture != null) {
            // Links the scheduled future to the continuation so the pending future is cancelled
            // once the continuation completes.
            JobFacadeKt.cancelFutureOnCompletion(cancellableContinuationApi, scheduledFuture);
        } else {
            DefaultDelayExecutor.INSTANCE.scheduleResumeAfterDelay(j, cancellableContinuationApi);
        }
    }

    @Override
    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
    @Nullable
    public Object awaitDelay(long j, @NotNull Continuation1 continuation1) {
        return DelaySchedulerDefaults.awaitDelay(this, j, continuation1);
    }

    @Override
    @NotNull
    public String toString() {
        return getExecutor().toString();
    }
}
