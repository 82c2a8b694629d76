/*
 * Koin view-model definition that builds an EmailEditViewModel: Koin calls invoke with a scope and
 * parameters, invoke casts them and delegates to create, and create pulls each constructor
 * argument from the scope. The parameters are null-checked but otherwise unused.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.identity.journey.userprofile.email.edit.EmailEditViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EmailEditDefinition extends Lambda implements Function2 {
   public static final EmailEditDefinition INSTANCE = new EmailEditDefinition();

   public EmailEditDefinition() {
      super(2);
   }

   @NotNull
   public final EmailEditViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each get fails when no matching definition is registered. The serializer is fetched with
      // getOrNull instead and reaches the view model as null when absent. Only the edit-email
      // screen of the configuration is passed.
      return new EmailEditViewModel(
              (ActionUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ActionUseCase.class), null, null),
         ((UserProfileConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), null, null)).getEditEmailScreen(),
              (PayloadSerializer)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null),
         (CoroutineContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutineContextWorker.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (DefinitionParameters) parameters);
   }
}
