/*
 * Holds the suspended state of EditPostalAddressScreen.collectLoadingState so the call can be
 * resumed: result keeps the value it resumes with, and label records where to continue.
 */
package com.galdalor.android.identity.journey.userprofile.address.edit;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditPostalAddressScreenContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object param;
   final EditPostalAddressScreen screen;

   public EditPostalAddressScreenContinuation(EditPostalAddressScreen screen, Continuation continuation) {
      super(continuation);
      this.screen = screen;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // The value the awaited step produced is stored first, so the re-entered method can read it
      // from this object.
      this.result = result;
      // Sign bit marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      // Resuming goes back through the static collectLoadingState with this object as the
      // continuation and null as the second argument.
      return EditPostalAddressScreen.collectLoadingState(this.screen, null, this);
   }
}
