/*
 * Status-bar lambda that sets the ViewInsetsApplier's backdrop color from the captured
 * LoginScreen's header provider; the untyped invoke casts, delegates, and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.login.LoginScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginStatusBarConfigurator extends Lambda implements Function1 {
   final LoginScreen screen;

   public LoginStatusBarConfigurator(LoginScreen screen) {
      super(1);
      this.screen = screen;
   }

   @Override
   public Object invoke(Object applier) {
      this.invoke((ViewInsetsApplier)applier);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull ViewInsetsApplier applier) {
      Intrinsics.checkNotNullParameter(applier, "$this$statusBar");
      TextColor color = LoginScreen.headerProviderOf(this.screen);
      // When the screen gives no color, the applier is left untouched and keeps its current
      // backdrop.
      if(color != null) {
         applier.setBackdropColor(color);
      }

   }
}
