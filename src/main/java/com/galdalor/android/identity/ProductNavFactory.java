/*
 * Koin factory definition that yields a ResultCallback11. create first asks the captured scope for
 * a registered, unqualified ResultCallback11, passing a ConstantProvider16 made from the
 * parameters. If none is found, it builds a CardDetailsNavigator2 around the NavController in the
 * first parameter slot.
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

public final class ProductNavFactory extends Lambda implements Function2 {
   final Scope koin;

   public ProductNavFactory(Scope koin) {
      super(2);
      this.koin = koin;
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope) scope, (DefinitionParameters) parameters);
   }

   @NotNull
   public final ResultCallback11 create(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      ResultCallback11 callback = (ResultCallback11)this.koin.getOrNull(Reflection.getOrCreateKotlinClass(ResultCallback11.class), null, new ConstantProvider16(parameters));
      // This cast runs either way, so parameters.get(0) must always be a NavController.
      NavController controller = (NavController)parameters.get(0);
      // A registered callback is returned as found, and the controller read above then goes
      // unused.
      if (callback == null) {
         callback = new CardDetailsNavigator2(controller);
      }

      return callback;
   }
}
