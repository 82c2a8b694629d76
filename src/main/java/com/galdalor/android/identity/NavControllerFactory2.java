package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.app.universal.UniversalAppActivity;

import org.jetbrains.annotations.NotNull;

public final class NavControllerFactory2 extends Lambda implements Function2 {
   final UniversalAppActivity activity;

   public NavControllerFactory2(UniversalAppActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.createNavController((Scope2) scope, (ParametersHolder) parameters);
   }

   /**
    * The scope and parameters are only null-checked. Every call returns the nav controller of the
    * captured activity.
    */
   @NotNull
   public final NavController createNavController(@NotNull Scope2 $this$factory, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return UniversalAppActivity.navControllerOf(this.activity);
   }
}
