/*
 * Ties a java Future to coroutine lifecycle events by registering a handler built around it. The
 * handler goes either on a continuation's cancellation or on a Job's completion, and the Job
 * variant returns the DisposableHandle from invokeOnCompletion.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.Job;
import java.util.concurrent.Future;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public abstract class FutureExtensionsKt {
    public static final void disposeOnCancellationFuture(@NotNull final CancellableContinuation continuation, @NotNull final Future<?> future) {
        continuation.invokeOnCancellation(new CancelFutureOnCancel(future));
    }
    
    @InternalCoroutinesApi
    @NotNull
    public static final DisposableHandle futureAsJob(@NotNull final Job job, @NotNull final Future<?> future) {
        return job.invokeOnCompletion(new CancelFutureOnCompletion(future));
    }
}
