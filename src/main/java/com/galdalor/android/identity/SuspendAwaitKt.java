package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public abstract class SuspendAwaitKt {
    public static final <T> Object awaitResult(ApiCall apiCall, Continuation continuation) {
        NoOpHooks.setDepth(0);
        KotlinUnitBlockBuilderLambda kotlinUnitBlockBuilderLambda = new KotlinUnitBlockBuilderLambda(CoroutineIntrinsicsKt.intercepted(continuation), 1);
        kotlinUnitBlockBuilderLambda.initCancellability();
        qa9.w();
        // Enqueue first, then register the handler, so cancelling the coroutine hands the call to
        // CancelCallHandler.
        apiCall.enqueue(new ContinuationCallback(kotlinUnitBlockBuilderLambda));
        kotlinUnitBlockBuilderLambda.invokeOnCancellation(new CancelCallHandler(apiCall));
        Unit kotlinUnit = Unit.INSTANCE;
        // If the callback has not resumed yet, this is the suspended marker, returned as-is so the
        // caller suspends.
        Object result = kotlinUnitBlockBuilderLambda.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        NoOpHooks.setDepth(1);
        return result;
    }

    @Nullable
    public static final <T> Object awaitCallbackResult(@NotNull ApiCall apiCall, @NotNull Continuation continuation) {
        SingleResumeContinuation singleResumeContinuation = new SingleResumeContinuation(CoroutineIntrinsicsKt.intercepted(continuation));
        apiCall.execute(new ResultContinuationCallback(singleResumeContinuation));
        // If the callback already resumed, this yields its value or throws its exception;
        // otherwise it yields the suspended marker.
        Object result = singleResumeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
