/*
 * Koin view-model definition for OldPasswordViewModel: invoke casts the scope and parameters and
 * delegates to create.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StandaloneViewModelDefinition extends Lambda implements Function2 {
   public static final StandaloneViewModelDefinition INSTANCE = new StandaloneViewModelDefinition();

   public StandaloneViewModelDefinition() {
      super(2);
   }

   @NotNull
   public final OldPasswordViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Only a serializer is injected, and getOrNull makes it null when the scope has no
      // definition for it. This view model can therefore be built with no other registrations in
      // place.
      return new OldPasswordViewModel((PayloadSerializer)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (DefinitionParameters) parameters);
   }
}
