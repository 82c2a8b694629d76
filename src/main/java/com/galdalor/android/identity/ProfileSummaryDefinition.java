package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Despite the class name, this builds a PhoneNumberViewModel and hands it only the
 * add-phone-number screen settings.
 */
public final class ProfileSummaryDefinition extends LambdaBase implements BinaryFunction {
   public static final ProfileSummaryDefinition INSTANCE = new ProfileSummaryDefinition();

   public ProfileSummaryDefinition() {
      super(2);
   }

   @NotNull
   public final PhoneNumberViewModel create(@NotNull Scope2 $this$viewModel, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Only the serializer is fetched with getOrNull while the rest use get, so the constructor
      // must accept a null serializer.
      return new PhoneNumberViewModel(
              (ActionUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ActionUseCase.class), null, null),
         ((UserProfileConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), null, null)).getAddPhoneNumberScreen(),
              (PayloadSerializer)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null),
         (CoroutineContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutineContextWorker.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope2) scope, (ParametersHolder) parameters);
   }
}
