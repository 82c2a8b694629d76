/*
 * Zero-argument callback that runs PasscodeAuthScreen.performAction on the screen it holds. invoke
 * delegates to invokeScreen and returns Unit, so it fits wherever a Kotlin no-argument function is
 * expected.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasscodeAuthInvoker extends Lambda implements Function0 {
   final PasscodeAuthScreen screen;

   public PasscodeAuthInvoker(PasscodeAuthScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public Object invoke() {
      this.invokeScreen();
      return Unit.INSTANCE;
   }

   public final void invokeScreen() {
      PasscodeAuthScreen.performAction(this.screen);
   }
}
