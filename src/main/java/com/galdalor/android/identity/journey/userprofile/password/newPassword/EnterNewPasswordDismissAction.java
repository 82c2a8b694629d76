/*
 * A no-argument callback that resets the navigator held by its EnterNewPasswordScreen when one is
 * present, then returns Unit.
 */
package com.galdalor.android.identity.journey.userprofile.password.newPassword;

import com.galdalor.android.identity.Resettable2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnterNewPasswordDismissAction extends Lambda implements Function0 {
   final EnterNewPasswordScreen screen;

   public EnterNewPasswordDismissAction(EnterNewPasswordScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public Object invoke() {
      this.dismiss();
      return Unit.INSTANCE;
   }

   public final void dismiss() {
      Resettable2 navigator = EnterNewPasswordScreen.accessNavigator(this.screen);
      // The navigator taken from the screen may be null; dismissing then does nothing and throws
      // no exception.
      if (navigator != null) {
         navigator.reset();
      }

   }
}
