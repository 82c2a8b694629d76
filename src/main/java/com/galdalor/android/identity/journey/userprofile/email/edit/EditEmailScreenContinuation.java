package com.galdalor.android.identity.journey.userprofile.email.edit;

import com.galdalor.android.identity.Continuation1;
import com.galdalor.android.identity.InterceptingContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the suspended state of onState for one screen. label records where to resume and result
 * holds the resumed value.
 */
public final class EditEmailScreenContinuation extends InterceptingContinuation {
   Object result;
   int label;
   Object param;
   final EditEmailScreen screen;

   public EditEmailScreenContinuation(EditEmailScreen screen, Continuation1 continuation) {
      super(continuation);
      this.screen = screen;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sign bit marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      // Passes this object back so onState continues from the saved label rather than restarting.
      return EditEmailScreen.onState(this.screen, null, this);
   }
}
