/*
 * Coroutine state for a suspended CollectableFlow.collect call. It stores the resumed result and a
 * state label, with L$0 and L$1 holding values kept across suspension. Resuming re-enters collect
 * with this object.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowCollectContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object L$0;
   Object L$1;
   final CollectableFlow this$0;

   public FlowCollectContinuation(CollectableFlow flow, Continuation continuation) {
      super(continuation);
      this.this$0 = flow;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // The sign bit of label is set before re-entering collect, which marks this as a resumption
      // while the lower bits keep the saved state.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
