/*
 * Koin factory body that returns a JourneyRouter. It uses a router already defined in the captured
 * scope if there is one; otherwise it wraps the NavController passed as parameter 0 in a
 * DefaultJourneyRouter.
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

public final class NavControllerFactory6 extends Lambda implements Function2 {
   final Scope scope;

   public NavControllerFactory6(Scope scope) {
      super(2);
      this.scope = scope;
   }

   @NotNull
   public final JourneyRouter create(@NotNull Scope factoryScope, @NotNull DefinitionParameters parameters) {
      // factoryScope is only null-checked; the lookup uses the scope captured at construction.
      Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      Scope scope = this.scope;
      ValueSupplier9 provider = new ValueSupplier9(parameters);
      JourneyRouter router = (JourneyRouter)scope.getOrNull(Reflection.getOrCreateKotlinClass(JourneyRouter.class), null, provider);
      // Parameter 0 is read and cast before the null check, so a call whose first parameter is not
      // a NavController throws ClassCastException even when a router was found.
      NavController controller = (NavController)parameters.get(0);
      if (router == null) {
         router = new DefaultJourneyRouter(controller);
      }

      return router;
   }

   @Override
   public Object invoke(Object factoryScope, Object parameters) {
      return this.create((Scope)factoryScope, (DefinitionParameters)parameters);
   }
}
