/*
 * Bridges ApiCall callbacks into suspending calls. awaitResult enqueues the call on a cancellable
 * continuation and cancels it through CancelCallHandler when the coroutine is cancelled.
 * awaitCallbackResult uses execute with a SafeContinuation and has no cancellation hook. Both
 * return COROUTINE_SUSPENDED while waiting, or the value at once if the callback has already
 * resumed.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public abstract class SuspendAwaitKt {
    public static final <T> Object awaitResult(ApiCall apiCall, Continuation continuation) {
        InlineMarker.mark(0);
        CancellableContinuationImpl kotlinUnitBlockBuilderLambda = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Cancellation is prepared before the call starts, so a cancel that arrives early is still
        // seen.
        kotlinUnitBlockBuilderLambda.initCancellability();
        Intrinsics.needClassReification();
        apiCall.enqueue(new ContinuationCallback(kotlinUnitBlockBuilderLambda));
        // On cancellation the handler receives this ApiCall.
        kotlinUnitBlockBuilderLambda.invokeOnCancellation(new CancelCallHandler(apiCall));
        Unit kotlinUnit = Unit.INSTANCE;
        // This is COROUTINE_SUSPENDED unless the callback already resumed the continuation, in
        // which case it is the value or the failure is thrown.
        Object result = kotlinUnitBlockBuilderLambda.getResult();
        // The debug probe is notified only on a real suspension.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        InlineMarker.mark(1);
        return result;
    }

    @Nullable
    public static final <T> Object awaitCallbackResult(@NotNull ApiCall apiCall, @NotNull Continuation continuation) {
        SafeContinuation singleResumeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        apiCall.execute(new ResultContinuationCallback(singleResumeContinuation));
        // Returns the result if resume already happened, throws a resumed exception, or else
        // returns COROUTINE_SUSPENDED. A second resume throws IllegalStateException.
        Object result = singleResumeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
