/*
 * Continuation state for a suspending method of SuspendOwner. When resumed, invokeSuspend stores
 * the result, sets the sign bit of label and re-enters SuspendOwner.resumeSuspend with this
 * object. Setting only the sign bit leaves the lower bits of label unchanged.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendContinuation14 extends ContinuationImpl {
   Object spilledValue;
   Object result2;
   int label;
   final SuspendOwner owner;
   public  SuspendContinuation14(SuspendOwner aSuspendOwner, Continuation completion) {
      super(completion);
      this.owner = aSuspendOwner;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object aResult) {
      result2 = aResult;
      label |= Integer.MIN_VALUE;
      return SuspendOwner.resumeSuspend(this.owner, this);
   }
}
