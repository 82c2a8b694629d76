package com.galdalor.android.identity;

import android.app.Activity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class ScreenFactory2 extends Lambda implements Function2 {
   
   final Activity activity;
   final NavController navController;
   
   public ScreenFactory2(Activity activity, NavController navController) {
      super(2);
      this.activity = activity;
      this.navController = navController;
   }
   
   @NotNull
   public final OtpEventListener createInstance(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new OtpResultHandler2(this.activity, this.navController);
   }
   
   @Override
   public Object invoke(Object scope, Object parameters) {
      return createInstance((Scope2) scope, (ParametersHolder) parameters);
   }
}
