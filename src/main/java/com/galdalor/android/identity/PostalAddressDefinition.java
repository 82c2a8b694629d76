/*
 * Koin view-model definition for PostalAddressViewModel: invoke casts the scope and parameters and
 * calls create, which builds the view model from dependencies resolved out of the scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PostalAddressDefinition extends Lambda implements Function2 {
   public static final PostalAddressDefinition INSTANCE = new PostalAddressDefinition();

   public PostalAddressDefinition() {
      // Arity 2 tells the Kotlin runtime that this lambda takes the scope and parameters.
      super(2);
   }

   @NotNull
   public final PostalAddressViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // The configuration is looked up twice, once for the add-address screen and once for the
      // edit-postal-address screen, so the view model receives both screens. The serializer comes
      // from getOrNull and may be null, while the worker is required like the use case.
      return new PostalAddressViewModel(
              (ActionUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ActionUseCase.class), null, null),
         ((UserProfileConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), null, null)).getAddAddressScreen(),
         ((UserProfileConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), null, null)).getEditPostalAddressScreen(),
              (PayloadSerializer)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null),
         (CoroutineContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutineContextWorker.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (DefinitionParameters) parameters);
   }
}
