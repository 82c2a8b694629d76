/*
 * Suspension state for FilterNotCollector.emit; when resumed it records the result and calls emit
 * again with this continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation6 extends ContinuationImpl {

   int label;
   Object result;
   Object collectedValue;
   Object previousValue;
   final FilterNotCollector owner;

   public CollectContinuation6(FilterNotCollector owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // OR-ing Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes 0x80000001 and
      // its lower bits survive.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
