package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.userprofile.phonenumber.edit.PhoneNumberEditViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the PhoneNumberEditViewModel from the edit-phone-number screen settings rather than the
 * add screen.
 */
public final class PhoneNumberEditDefinition extends LambdaBase implements BinaryFunction {
   public static final PhoneNumberEditDefinition INSTANCE = new PhoneNumberEditDefinition();

   public PhoneNumberEditDefinition() {
      super(2);
   }

   @NotNull
   public final PhoneNumberEditViewModel create(@NotNull Scope2 $this$viewModel, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // The argument order is action use case, screen settings, serializer (which may be null
      // through getOrNull), then worker. It must match the constructor.
      return new PhoneNumberEditViewModel(
              (ActionUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ActionUseCase.class), null, null),
         ((UserProfileConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), null, null)).getEditPhoneNumberScreen(),
              (PayloadSerializer)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null),
         (CoroutineContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutineContextWorker.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope2) scope, (ParametersHolder) parameters);
   }
}
