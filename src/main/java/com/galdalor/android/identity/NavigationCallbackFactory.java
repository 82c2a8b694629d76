/*
 * Koin factory definition for Callback2. It returns a callback already registered in the captured
 * scope, or else a DefaultNavigationCallback driving the NavController taken from the definition
 * parameters.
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

public final class NavigationCallbackFactory extends Lambda implements Function2 {
   final Scope scope;

   public NavigationCallbackFactory(Scope scope) {
      super(2);
      this.scope = scope;
   }

   @NotNull
   public final Callback2 create(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      ValueSupplier9 parametersProvider = new ValueSupplier9(parameters);
      // The lookup uses the captured scope, not the receiver scope, which is only null-checked;
      // the parameters are forwarded to the lookup.
      Object callback = this.scope.getOrNull(Reflection.getOrCreateKotlinClass(Callback2.class), null, parametersProvider);
      // The NavController is read from the parameters even when a registered callback is returned.
      NavController controller = (NavController)parameters.get();
      Callback2 result = (Callback2)callback;
      if (callback == null) {
         result = new DefaultNavigationCallback(controller);
      }

      return result;
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (DefinitionParameters)parameters);
   }
}
