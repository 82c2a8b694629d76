/*
 * Coroutine dispatcher base that sends delayed work to the VirtualTimeScheduler each subclass
 * returns from getScheduler. Both scheduling paths call registerEvent with this dispatcher, the
 * delay, a runnable, a coroutine context and a predicate. Timeouts pass the caller's block with
 * NeverCancelledPredicate. Resume-after-delay wraps the continuation in a
 * CancellableContinuationRunnable and passes CancellableRunnableCheck. awaitDelay defers to
 * DelayDefaults.delay, and runRunnable executes a registered event.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.DeprecationLevel;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DelayedRunnableDispatcher extends CoroutineDispatcher implements DelayScheduler {
    @ExperimentalCoroutinesApi
    public static void warmUp() {
    }

    @NotNull
    public abstract VirtualTimeScheduler getScheduler();

    @NotNull
    @Override
    public TimeoutHandle scheduleTimeout(long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context) {
        VirtualTimeScheduler scheduler = getScheduler();

        final TimeoutHandle handle = scheduler.registerEvent(this, timeMillis, block, context, NeverCancelledPredicate.INSTANCE);

        return handle;
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, @NotNull CancellableContinuationApi continuation) {
        CancellableContinuationRunnable block = new CancellableContinuationRunnable(continuation, this);

        VirtualTimeScheduler scheduler = getScheduler();

        CancellableRunnableCheck cancellableRunnableCheck = CancellableRunnableCheck.INSTANCE;

        // Unlike scheduleTimeout, this path drops the scheduler's return value. The event uses the
        // continuation's own context rather than one passed in by the caller.
        scheduler.registerEvent(this, timeMillis, block, continuation.getContext(), cancellableRunnableCheck);
    }

    @Override
    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
    @Nullable
    public Object awaitDelay(long timeMillis, @NotNull Continuation1 continuation) {
        return DelayDefaults.delay(this, timeMillis, continuation);
    }

    // Runs an event registered with the scheduler; only Runnable events are expected here.
    public final void runRunnable(long timeMillis, @NotNull Object blocks) {
        if (!(blocks instanceof Runnable)) {
            throw new IllegalStateException("Check failed.".toString());
        }

        ((Runnable) blocks).run();
    }
}
