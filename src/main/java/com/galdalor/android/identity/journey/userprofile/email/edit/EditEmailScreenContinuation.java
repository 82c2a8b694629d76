/*
 * Carries the suspended state of EditEmailScreen.onState between suspensions, storing the resume
 * value in result and the resume point in label.
 */
package com.galdalor.android.identity.journey.userprofile.email.edit;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditEmailScreenContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object param;
   final EditEmailScreen screen;

   public EditEmailScreenContinuation(EditEmailScreen screen, Continuation continuation) {
      super(continuation);
      this.screen = screen;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // Saved before re-entry, because the resumed onState reads the awaited step's outcome from
      // this field.
      this.result = result;
      // Sign bit marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      // Re-enters onState through the screen with this object as its continuation and null in
      // place of the second argument.
      return EditEmailScreen.onState(this.screen, null, this);
   }
}
