/*
 * Koin view-model definition for PhoneNumberEditViewModel, exposed through the shared INSTANCE.
 * Koin calls invoke, which casts its arguments and defers to create to resolve the dependencies
 * from the scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.identity.journey.userprofile.phonenumber.edit.PhoneNumberEditViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PhoneNumberEditDefinition extends Lambda implements Function2 {
   public static final PhoneNumberEditDefinition INSTANCE = new PhoneNumberEditDefinition();

   public PhoneNumberEditDefinition() {
      super(2);
   }

   @NotNull
   public final PhoneNumberEditViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      // The parameters object is checked for null but carries no values this view model uses.
      Intrinsics.checkNotNullParameter(it, "it");
      // Passes, in this order, the action use case, the configuration's edit-phone-number screen,
      // the serializer (null when getOrNull finds none) and the worker.
      return new PhoneNumberEditViewModel(
              (ActionUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ActionUseCase.class), null, null),
         ((UserProfileConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), null, null)).getEditPhoneNumberScreen(),
              (PayloadSerializer)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null),
         (CoroutineContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutineContextWorker.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      // The unchecked casts throw ClassCastException if invoke is called with other types.
      return create((Scope) scope, (DefinitionParameters) parameters);
   }
}
