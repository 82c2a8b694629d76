package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Despite the class name, this builds an OldPasswordViewModel.
 */
public final class StandaloneViewModelDefinition extends LambdaBase implements BinaryFunction {
   public static final StandaloneViewModelDefinition INSTANCE = new StandaloneViewModelDefinition();

   public StandaloneViewModelDefinition() {
      super(2);
   }

   @NotNull
   public final OldPasswordViewModel create(@NotNull Scope2 $this$viewModel, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Its only input is the serializer from getOrNull, so it may be null.
      return new OldPasswordViewModel((PayloadSerializer)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope2) scope, (ParametersHolder) parameters);
   }
}
