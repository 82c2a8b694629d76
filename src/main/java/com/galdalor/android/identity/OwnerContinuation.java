/*
 * Continuation state for the suspending TransactionItemImageLoader.awaitDrawable: on each resume
 * it records the result, marks the label and calls awaitDrawable again, passing the owner, null
 * and itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
   Object result;
   int label;
   final TransactionItemImageLoader owner;

   public OwnerContinuation(TransactionItemImageLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sets the sign bit of the label before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return TransactionItemImageLoader.awaitDrawable(this.owner, null, this);
   }
}
