/*
 * Carries the suspended state of ScreenStateCollector.handleState between suspensions, with result
 * holding the resume value and label the point to continue from.
 */
package com.galdalor.android.identity.journey.userprofile.personalinfo;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PersonalInformationScreenContinuation extends ContinuationImpl {
   Object result;
   final ScreenStateCollector collector;
   int label;
   Object param;

   public PersonalInformationScreenContinuation(ScreenStateCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // Saved first so the re-entered handleState can pick up the awaited step's outcome from this
      // field.
      this.result = result;
      // Sign bit marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      // Resumes by calling handleState on the same collector, passing null as the first argument
      // and this object as the continuation.
      return this.collector.handleState(null, this);
   }
}
