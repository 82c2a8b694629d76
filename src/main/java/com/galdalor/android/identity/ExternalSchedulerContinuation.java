/*
 * Continuation for a suspending call to ExternalScheduler.schedule. When resumed, it stores the
 * result, sets the resumed bit in label and calls schedule again with itself, so the scheduler can
 * continue from the stored state.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

public final class ExternalSchedulerContinuation extends ContinuationImpl {
   int label;
   Object result;

   final ExternalScheduler this$0;

   public ExternalSchedulerContinuation(ExternalScheduler scheduler, Continuation continuation) {
      super(continuation);
      this.this$0 = scheduler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit marks this continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      result = this.this$0.schedule(null, this);
      // The suspension marker passes through unchanged; any other value is boxed as a result
      // before returning.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Result3.boxImpl(result);
   }
}
