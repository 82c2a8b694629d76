package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.userprofile.email.edit.EmailEditViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the EmailEditViewModel and hands it only the edit-email screen settings.
 */
public final class EmailEditDefinition extends LambdaBase implements BinaryFunction {
   public static final EmailEditDefinition INSTANCE = new EmailEditDefinition();

   public EmailEditDefinition() {
      super(2);
   }

   @NotNull
   public final EmailEditViewModel create(@NotNull Scope2 $this$viewModel, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // The serializer comes from getOrNull and may be null, while the other three inputs are
      // fetched with get.
      return new EmailEditViewModel(
              (ActionUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ActionUseCase.class), null, null),
         ((UserProfileConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), null, null)).getEditEmailScreen(),
              (PayloadSerializer)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null),
         (CoroutineContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutineContextWorker.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope2) scope, (ParametersHolder) parameters);
   }
}
