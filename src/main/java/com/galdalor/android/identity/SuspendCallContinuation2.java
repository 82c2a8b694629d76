/*
 * Continuation that stores the resume result, sets the sign bit of label and calls
 * CoroutineSuspendHelper.suspendCall again with a null first argument and itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {

   int label;
   Object result;
   Object state0;
   Object state1;

   /**
    * The label parameter is the continuation passed to ContinuationImpl, not the label field.
    */
   public SuspendCallContinuation2(Continuation label) {
      super(label);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      result = CoroutineSuspendHelper.suspendCall(null, this);
      return result;
   }
}
