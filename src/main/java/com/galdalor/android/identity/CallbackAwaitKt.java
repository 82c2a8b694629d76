package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CallbackAwaitKt {
  @Nullable
  public static final <T> Object awaitCallback(@NotNull ApiCall $this$awaitCallback, @NotNull Continuation1 continuation) {
    CancellableContinuation cont = new CancellableContinuation(CoroutineIntrinsicsKt.intercepted(continuation));
    // The callback is registered before the result is read, so a callback that fires at once is
    // still seen.
    $this$awaitCallback.a(new ContinuationCallback(cont));
    Object object = cont.b();
    // The returned object is either the suspension marker or a result that was already delivered.
    if (object == CoroutineIntrinsics.getCoroutineSuspended()) DebugProbesKt.c(continuation);
    return object;
  }
}
