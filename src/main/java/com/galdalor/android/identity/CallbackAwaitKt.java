/*
 * Suspends the calling coroutine until the callback enqueued on an ApiCall resumes it, and returns
 * that callback's outcome.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CallbackAwaitKt {
  @Nullable
  public static final <T> Object awaitCallback(@NotNull ApiCall $this$awaitCallback, @NotNull Continuation continuation) {
    CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
    $this$awaitCallback.enqueue(new ContinuationCallback(cont));
    // getResult yields the value at once if the callback already resumed; otherwise it yields
    // COROUTINE_SUSPENDED, which the debug probe then reports.
    Object object = cont.getResult();
    if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) DebugProbesKt.probeCoroutineSuspended(continuation);
    return object;
  }
}
