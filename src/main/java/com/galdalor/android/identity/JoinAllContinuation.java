/*
 * Continuation object for AwaitAllKt.joinAll that keeps the resumed result and a label between
 * suspensions.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JoinAllContinuation extends InterceptingContinuation {

  Object savedState;

  int label;

  Object result;

  public JoinAllContinuation(CoroutineContinuation continuation) {
    super(continuation);
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object obj) {
    this.result = obj;
    // Sets the top bit of label before re-entering joinAll with this continuation, leaving the
    // lower bits unchanged.
    this.label |= Integer.MIN_VALUE;
    return AwaitAllKt.joinAll(null, this);
  }
}
