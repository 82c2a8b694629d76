/*
 * Koin factory body returning a ScreenRouter. A router already defined in the captured scope wins;
 * otherwise a DefaultScreenRouter is built around the NavController given as parameter 0.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScreenFactory extends Lambda implements Function2 {
   final Scope scope;

   public ScreenFactory(Scope scope) {
      super(2);
      this.scope = scope;
   }

   @NotNull
   public final ScreenRouter create(@NotNull Scope factoryScope, @NotNull DefinitionParameters parameters) {
      Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      Scope scope = this.scope;
      // The incoming parameters are wrapped in DependencyProvider2 and passed to the lookup; only
      // the captured scope is searched, and factoryScope is just null-checked.
      DependencyProvider2 provider = new DependencyProvider2(parameters);
      ScreenRouter router = (ScreenRouter)scope.getOrNull(Reflection.getOrCreateKotlinClass(ScreenRouter.class), null, provider);
      // Read before the null check, so parameter 0 must be a NavController on every call.
      NavController controller = (NavController)parameters.get(0);
      if (router == null) {
         router = new DefaultScreenRouter(controller);
      }

      return router;
   }

   @Override
   public Object invoke(Object factoryScope, Object parameters) {
      return this.create((Scope)factoryScope, (DefinitionParameters)parameters);
   }
}
