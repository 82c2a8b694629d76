package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * Koin factory for ScreenRouter that falls back to a default router.
 */
public final class ScreenFactory extends LambdaBase implements BinaryFunction {
   final Scope2 scope;

   public ScreenFactory(Scope2 scope) {
      super(2);
      this.scope = scope;
   }

   @NotNull
   public final ScreenRouter create(@NotNull Scope2 factoryScope, @NotNull ParametersHolder parameters) {
      Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      Scope2 scope = this.scope;
      DependencyProvider2 provider = new DependencyProvider2(parameters);
      // A ScreenRouter defined in the scope takes precedence over the default.
      ScreenRouter router = (ScreenRouter)scope.getOrNull(Reflection.getOrCreateKotlinClass(ScreenRouter.class), null, provider);
      // The first parameter is cast even when a router was found, so it must always be a
      // NavController.
      NavController controller = (NavController)parameters.first();
      if (router == null) {
         router = new DefaultScreenRouter(controller);
      }

      return router;
   }

   @Override
   public Object invoke(Object factoryScope, Object parameters) {
      return this.create((Scope2)factoryScope, (ParametersHolder)parameters);
   }
}
