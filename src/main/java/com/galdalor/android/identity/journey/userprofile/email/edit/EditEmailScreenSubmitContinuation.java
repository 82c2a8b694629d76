/*
 * Keeps the suspended state of UiStateCollector.collectState so it can continue after a pause,
 * with result holding the resume value and label the resume point.
 */
package com.galdalor.android.identity.journey.userprofile.email.edit;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditEmailScreenSubmitContinuation extends ContinuationImpl {
   Object result;
   final UiStateCollector collector;
   int label;
   Object param;

   public EditEmailScreenSubmitContinuation(UiStateCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // Stored before the collector is re-entered, so the resumed collectState finds the awaited
      // step's outcome here.
      this.result = result;
      // Sign bit marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      // Resumes by calling collectState on the same collector, passing null as the first argument
      // and this object as the continuation.
      return this.collector.collectState(null, this);
   }
}
