/*
 * A two-argument Koin definition function that ignores its scope and parameters. It builds an
 * OtpResultHandler2 from the captured activity and NavController and returns it as an
 * OtpEventListener.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Activity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenFactory2 extends Lambda implements Function2 {
   
   final Activity activity;
   final NavController navController;
   
   public ScreenFactory2(Activity activity, NavController navController) {
      super(2);
      this.activity = activity;
      this.navController = navController;
   }
   
   @NotNull
   public final OtpEventListener createInstance(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each invoke makes a new handler; whether one gets reused depends on how this definition is
      // registered.
      return new OtpResultHandler2(this.activity, this.navController);
   }
   
   @Override
   public Object invoke(Object scope, Object parameters) {
      // Both arguments are cast, so arguments of the wrong type fail with ClassCastException.
      return createInstance((Scope) scope, (DefinitionParameters) parameters);
   }
}
