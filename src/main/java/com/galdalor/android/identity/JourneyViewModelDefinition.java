/*
 * Koin definition function that builds a JourneyViewModel. It resolves a PayloadSerializer, a
 * DataRepository and a CacheInterceptor from the calling scope and adds the Workspace captured at
 * construction. The definition parameters are null-checked but otherwise unused.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class JourneyViewModelDefinition extends Lambda implements Function2 {
   final Workspace dependencies;

   public JourneyViewModelDefinition(final Workspace dependencies) {
      super(2);
      this.dependencies = dependencies;
   }

   @NotNull
   public final JourneyViewModel createViewModel(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each get uses no qualifier and no parameters, so resolution fails if any of the three
      // types is not registered.
      return new JourneyViewModel((PayloadSerializer)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null), (DataRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), (CacheInterceptor)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CacheInterceptor.class), null, null), this.dependencies);
   }

   /**
    * Function2 entry point: Koin passes the scope first and the parameters second.
    */
   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.createViewModel((Scope)scope, (DefinitionParameters)parameters);
   }
}
