package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NavControllerFactory12 extends x0a implements l98 {
   final dhf koin;

   public NavControllerFactory12(dhf koin) {
      super(2);
      this.koin = koin;
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((dhf) scope, (v26) parameters);
   }

   @NotNull
   public final NavigationAction create(@NotNull dhf $this$factory, @NotNull v26 parameters) {
      qa9.p($this$factory, "$this$factory");
      qa9.p(parameters, "parameters");
      // A registered NavigationAction wins; NavigateUpAction11 is built only when the lookup
      // returns null.
      NavigationAction action = (NavigationAction)this.koin.L(aqe.d(NavigationAction.class), null, new ConstantProvider15(parameters));
      // This cast runs even when action was found, so parameters.a() must always be a
      // NavController.
      NavController controller = (NavController)parameters.a();
      if (action == null) {
         action = new NavigateUpAction11(controller);
      }

      return action;
   }
}
