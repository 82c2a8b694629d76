/*
 * A no-argument callback that forwards to submit() on the view model of its
 * EnterNewPasswordScreen, then returns Unit.
 */
package com.galdalor.android.identity.journey.userprofile.password.newPassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class EnterNewPasswordSubmitAction extends Lambda implements Function0 {
   final EnterNewPasswordScreen screen;

   public EnterNewPasswordSubmitAction(EnterNewPasswordScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public Object invoke() {
      this.submit();
      return Unit.INSTANCE;
   }

   public final void submit() {
      // The view model is looked up from the screen on each call rather than held by this
      // callback.
      EnterNewPasswordScreen.accessViewModel(this.screen).submit();
   }
}
