/*
 * Holds the suspended state of StateCollector.render so it can continue after a pause, keeping the
 * resume value in result and the resume point in label.
 */
package com.galdalor.android.identity.journey.userprofile.password.newPassword;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnterNewPasswordSaveContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object param;
   final StateCollector collector;

   public EnterNewPasswordSaveContinuation(StateCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // Stored ahead of re-entry so that the resumed render can read the awaited step's outcome
      // from this object.
      this.result = result;
      // Sign bit marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      // Continues by calling render on the same collector with null as the first argument and this
      // object as the continuation.
      return this.collector.render(null, this);
   }
}
