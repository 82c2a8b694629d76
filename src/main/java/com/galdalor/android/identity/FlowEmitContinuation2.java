/*
 * Holds suspension state for the emit function of FlowEmitOwner.SuspendTransformLambdaC. The
 * fields keep saved locals and the resumed result, and invokeSuspend re-enters emit with this
 * continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowEmitContinuation2 extends ContinuationImpl {
   Object L$0;
   Object result;
   int I$0;
   Object L$1;
   final FlowEmitOwner.SuspendTransformLambdaC this$0;

   public FlowEmitContinuation2(FlowEmitOwner.SuspendTransformLambdaC owner, Continuation continuation) {
      super(continuation);
      this.this$0 = owner;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resume, so emit treats this object as its own
      // continuation rather than as a fresh call.
      this.I$0 |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
