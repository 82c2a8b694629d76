/*
 * Continuation for PpiRepositoryImpl.saveProfile. On resumption it records the result, sets the
 * sign bit of label, and calls saveProfile again with a null argument and itself so the suspended
 * call can continue.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation6 extends ContinuationImpl {
   final PpiRepositoryImpl owner;
   Object result;
   int label;

   public SuspendCallContinuation6(PpiRepositoryImpl owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // OR-ing in the sign bit leaves the lower bits of label intact; for example, a label of 1
      // becomes Integer.MIN_VALUE + 1.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.saveProfile(null, this);
      // A result identical to COROUTINE_SUSPENDED is returned unchanged; any other result is boxed
      // as a kotlin.Result.
      return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : p3f.a(outcome);
   }
}
