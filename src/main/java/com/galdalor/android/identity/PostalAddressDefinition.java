package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the PostalAddressViewModel, which handles both adding and editing, so it takes two screen
 * settings.
 */
public final class PostalAddressDefinition extends LambdaBase implements BinaryFunction {
   public static final PostalAddressDefinition INSTANCE = new PostalAddressDefinition();

   public PostalAddressDefinition() {
      super(2);
   }

   @NotNull
   public final PostalAddressViewModel create(@NotNull Scope2 $this$viewModel, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // UserProfileConfiguration is looked up twice, once per screen. The add-address settings
      // must come before the edit settings in the constructor.
      return new PostalAddressViewModel(
              (ActionUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ActionUseCase.class), null, null),
         ((UserProfileConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), null, null)).getAddAddressScreen(),
         ((UserProfileConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), null, null)).getEditPostalAddressScreen(),
              (PayloadSerializer)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null),
         (CoroutineContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutineContextWorker.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope2) scope, (ParametersHolder) parameters);
   }
}
