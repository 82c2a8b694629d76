/*
 * Koin factory definition that yields a NavigationAction. invoke casts the scope and parameters
 * and hands them to create. create first tries the captured scope for a registered action and
 * otherwise builds a NavigateUpAction3 around the NavController in the first parameter slot.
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

public final class NavControllerFactory12 extends Lambda implements Function2 {
   final Scope koin;

   public NavControllerFactory12(Scope koin) {
      super(2);
      this.koin = koin;
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope) scope, (DefinitionParameters) parameters);
   }

   @NotNull
   public final NavigationAction create(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      // A registered NavigationAction wins; NavigateUpAction3 is built only when the lookup
      // returns null.
      NavigationAction action = (NavigationAction)this.koin.getOrNull(Reflection.getOrCreateKotlinClass(NavigationAction.class), null, new ValueSupplier9(parameters));
      // This cast runs even when action was found, so parameters.get(0) must always be a
      // NavController.
      NavController controller = (NavController)parameters.get(0);
      if (action == null) {
         action = new NavigateUpAction3(controller);
      }

      return action;
   }
}
