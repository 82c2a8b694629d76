package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * Koin factory for JourneyRouter that falls back to a default router.
 */
public final class NavControllerFactory6 extends LambdaBase implements BinaryFunction {
   final Scope2 scope;

   public NavControllerFactory6(Scope2 scope) {
      super(2);
      this.scope = scope;
   }

   @NotNull
   public final JourneyRouter create(@NotNull Scope2 factoryScope, @NotNull ParametersHolder parameters) {
      Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      Scope2 scope = this.scope;
      RouterParametersProvider provider = new RouterParametersProvider(parameters);
      // A JourneyRouter defined in the scope takes precedence over the default.
      JourneyRouter router = (JourneyRouter)scope.getOrNull(Reflection.getOrCreateKotlinClass(JourneyRouter.class), null, provider);
      // The first parameter is cast even when a router was found, so it must always be a
      // NavController.
      NavController controller = (NavController)parameters.first();
      if (router == null) {
         router = new DefaultJourneyRouter(controller);
      }

      return router;
   }

   @Override
   public Object invoke(Object factoryScope, Object parameters) {
      return this.create((Scope2)factoryScope, (ParametersHolder)parameters);
   }
}
