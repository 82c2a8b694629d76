/*
 * Scheduling hooks for coroutine delays: suspend for a time, resume a cancellable continuation
 * after a delay, or run a Runnable after a timeout through a disposable handle.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.CoroutineContext;

import kotlin.DeprecationLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DelayScheduler {
    /**
     * ERROR level makes Kotlin callers fail to compile, so only the two scheduling methods below
     * are usable from Kotlin.
     */
    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
    @Nullable
    Object awaitDelay(long timeMillis, @NotNull Continuation1 continuation);

    void scheduleResumeAfterDelay(long timeMillis, @NotNull CancellableContinuationApi cancellableContinuationApi);

    @NotNull
    DisposableHandle scheduleTimeout(long timeMillis, @NotNull Runnable runnable, @NotNull CoroutineContext coroutineContext);
}
