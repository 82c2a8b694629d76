/*
 * Koin factory lambda that supplies a SettingsNavigator. It looks one up in the captured scope,
 * forwarding the same definition parameters, and when none is bound it falls back to a
 * NavigatorPopAction around the NavController passed as parameter 0. invoke only casts its two
 * arguments and delegates to createNavigator.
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

public final class NavigatorFactory2 extends Lambda implements Function2 {
   final Scope $this_bind;

   @NotNull
   public final SettingsNavigator createNavigator(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      Scope scope = $this_bind;
      ParametersProvider parametersProvider = new ParametersProvider(parameters);
      // getOrNull yields null instead of throwing when nothing is registered for
      // SettingsNavigator, and that null is what lets the fallback below run.
      SettingsNavigator navigator = (SettingsNavigator)scope.getOrNull(Reflection.getOrCreateKotlinClass(SettingsNavigator.class), null, parametersProvider);
      // Read even when a bound navigator is found, so the NavController cast runs on every call.
      NavController controller = (NavController)parameters.get(0);
      return navigator == null ? new NavigatorPopAction(controller) : navigator;
   }

   @Override
   public Object invoke(Object first, Object second) {
      return this.createNavigator((Scope)first, (DefinitionParameters)second);
   }

   public NavigatorFactory2(Scope scope) {
      super(2);
      this.$this_bind = scope;
   }
}
