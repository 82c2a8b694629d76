/*
 * Function-reference wrapper around CancellableRunnables.cancellableRunnableIsCancelled, so the
 * check can be passed around as a one-argument function.
 * DelayedRunnableDispatcher.scheduleResumeAfterDelay gives its shared INSTANCE to the scheduler
 * alongside each resume event. The untyped invoke casts its argument and delegates to the typed
 * one.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class CancellableRunnableCheck extends FunctionReferenceImpl implements Function1 {
    public static final CancellableRunnableCheck INSTANCE = new CancellableRunnableCheck();

    public CancellableRunnableCheck() {
        super(1, CancellableRunnables.class, "cancellableRunnableIsCancelled",
                "cancellableRunnableIsCancelled(Lkotlinx/coroutines/test/CancellableContinuationRunnable;)Z", 1);
    }

    @NotNull
    public final Boolean invoke(@NotNull CancellableContinuationRunnable r) {
        return CancellableRunnables.cancellableRunnableIsCancelled(r);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((CancellableContinuationRunnable) o);
    }
}
