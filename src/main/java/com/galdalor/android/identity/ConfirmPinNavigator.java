package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public interface ConfirmPinNavigator {
   @kotlin.Deprecated(
      message = "Use 'navigate(exitParams: ConfirmPinScreenExitParams)' instead"
   )
   void navigate();

   /**
    * The default checks exitParams for null and otherwise ignores it, then calls the deprecated
    * navigate.
    */
   default void navigateWithExitParams(@NotNull ConfirmPinExitParams exitParams) {
      Intrinsics.checkNotNullParameter(exitParams, "exitParams");
      this.navigate();
   }

   /**
    * Follows a result of the confirm PIN screen: a changed PIN leaves with its exit params, the back button
    * returns.
    */
   default void invoke(@NotNull SealedBase5 result) {
      if (result instanceof ToSuccessScreen) {
         this.navigateWithExitParams(((ToSuccessScreen) result).getExitParams());
      } else {
         this.navigate();
      }
   }
}
