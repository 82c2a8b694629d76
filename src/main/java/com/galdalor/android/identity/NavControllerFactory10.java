/*
 * Koin factory lambda that supplies a ScreenNavigator2: it first asks a captured scope for one,
 * passing the definition parameters along lazily, and falls back to a NavigateUpAction8 built
 * around the NavController given as parameter 0.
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

public final class NavControllerFactory10 extends Lambda implements Function2 {

   /**
    * Lookups use this captured scope, not the factory scope Koin passes to create.
    */
   final Scope scope;


   public NavControllerFactory10(Scope scope) {
      super(2);
      this.scope = scope;
   }

   @NotNull
   public final ScreenNavigator2 create(@NotNull Scope factoryScope, @NotNull DefinitionParameters parameters) {
      Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      Scope scope = this.scope;
      NavControllerLazy lazyParameters = new NavControllerLazy(parameters);
      ScreenNavigator2 navigator = (ScreenNavigator2)scope.getOrNull(Reflection.getOrCreateKotlinClass(ScreenNavigator2.class), null, lazyParameters);
      // Parameter 0 is read and cast before the null check, so it must be a NavController even
      // when the scope supplies a navigator.
      NavController controller = (NavController)parameters.get(0);
      ScreenNavigator2 result = navigator;
      if(navigator == null) {
         result = new NavigateUpAction8(controller);
      }

      return result;
   }

   @Override
   public Object invoke(Object first, Object second) {
      return create((Scope)first, (DefinitionParameters)second);
   }
}
