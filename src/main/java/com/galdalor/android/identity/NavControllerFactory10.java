package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NavControllerFactory10 extends LambdaBase implements BinaryFunction {

   final Scope2 scope;


   public NavControllerFactory10(Scope2 scope) {
      super(2);
      this.scope = scope;
   }

   @NotNull
   public final ScreenNavigator2 create(@NotNull Scope2 factoryScope, @NotNull ParametersHolder parameters) {
      Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      Scope2 scope = this.scope;
      NavControllerLazy lazyParameters = new NavControllerLazy(parameters);
      // A navigator registered in the scope takes priority; otherwise one is built from the
      // NavController.
      ScreenNavigator2 navigator = (ScreenNavigator2)scope.getOrNull(Reflection.getOrCreateKotlinClass(ScreenNavigator2.class), null, lazyParameters);
      // This cast runs even when a registered navigator was found, so the first parameter must be
      // a NavController or null.
      NavController controller = (NavController)parameters.first();
      ScreenNavigator2 result = navigator;
      if(navigator == null) {
         result = new NavigateUpAction8(controller);
      }

      return result;
   }

   @Override
   public Object invoke(Object first, Object second) {
      return create((Scope2)first, (ParametersHolder)second);
   }
}
