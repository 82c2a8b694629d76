/*
 * Continuation state for a suspending emitStart call on StartCommandCollector. When resumed, it
 * stores the result, sets the sign bit of label, and calls emitStart again with itself.
 */
package com.galdalor.android.identity;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendContinuation3 extends ContinuationImpl {

   int label;
   Object result;
   public SuspendContinuation3(StartCommandCollector $this, Continuation $completion) {
      super($completion);
      this.owner = $this;
   }

   final StartCommandCollector owner;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object it) {
      this.result = it;
      // Follows Kotlin's coroutine convention, where the sign bit in label marks a resumed call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emitStart(0, this);
   }
}
