/*
 * Koin factory lambda that creates a new CsdTokenRequestMapper on each request, with no
 * dependencies and with parameters ignored. CsdTokenMapperFactory consumes it through the
 * container, and the argument checks reject null scopes or parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CsdRequestMapperFactory extends Lambda implements Function2 {
   public static final CsdRequestMapperFactory INSTANCE = new CsdRequestMapperFactory();

   public CsdRequestMapperFactory() {
      super(2);
   }

   @NotNull
   public final CsdTokenRequestMapper invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new CsdTokenRequestMapper();
   }

   @Override
   public Object invoke(Object o, Object o1) {
      // Typed dispatch for Koin's untyped call; arguments of the wrong type fail the casts.
      return invoke((Scope) o, (DefinitionParameters) o1);
   }
}
