/*
 * Acts as a two-argument Koin factory definition. It ignores the scope and parameters it receives
 * and returns the NavController that UniversalAppActivity.navControllerOf gives for the captured
 * activity.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.app.universal.UniversalAppActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavControllerFactory2 extends Lambda implements Function2 {
   final UniversalAppActivity activity;

   public NavControllerFactory2(UniversalAppActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      // The casts fix the argument order, scope first and then parameters; an argument of the
      // wrong type throws ClassCastException.
      return this.createNavController((Scope) scope, (DefinitionParameters) parameters);
   }

   @NotNull
   public final NavController createNavController(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
      // Both arguments must be non-null even though neither is used to build the result.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return UniversalAppActivity.navControllerOf(this.activity);
   }
}
