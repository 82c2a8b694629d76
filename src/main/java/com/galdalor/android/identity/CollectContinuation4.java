/*
 * Suspended state of a collect call on CallingFlow.Source: result keeps the value it resumed with,
 * and label records the resume point.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectContinuation4 extends ContinuationImpl {
   Object result;
   int label;
   final CallingFlow.Source this$0;

   public CollectContinuation4(CallingFlow.Source source, Continuation continuation) {
      super(continuation);
      this.this$0 = source;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The top bit of label flags a resumption for collect to read, and the lower bits keep the
      // resume point.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
