package com.galdalor.android.identity.journey.userprofile.personalinfo;

import com.galdalor.android.identity.Continuation1;
import com.galdalor.android.identity.InterceptingContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the suspended state of handleState for one collector. label marks where to resume and
 * result holds the value delivered.
 */
public final class PersonalInformationScreenContinuation extends InterceptingContinuation {
   Object result;
   final ScreenStateCollector collector;
   int label;
   Object param;

   public PersonalInformationScreenContinuation(ScreenStateCollector collector, Continuation1 continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sign bit marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      // Re-enters handleState with this object so it continues from the saved label instead of
      // starting anew.
      return this.collector.handleState(null, this);
   }
}
