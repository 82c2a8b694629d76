/*
 * Koin view-model definition whose create builds a PhoneNumberViewModel. invoke casts the scope
 * and parameters Koin supplies and delegates to create.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileSummaryDefinition extends Lambda implements Function2 {
   public static final ProfileSummaryDefinition INSTANCE = new ProfileSummaryDefinition();

   public ProfileSummaryDefinition() {
      super(2);
   }

   @NotNull
   public final PhoneNumberViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      // The parameters are null-checked only; nothing is read from them.
      Intrinsics.checkNotNullParameter(it, "it");
      // Resolves, in constructor order, the action use case, the configuration's add-phone-number
      // screen, an optional serializer via getOrNull that may be null, and the coroutine worker.
      // Each get throws if its type has no definition.
      return new PhoneNumberViewModel(
              (ActionUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ActionUseCase.class), null, null),
         ((UserProfileConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), null, null)).getAddPhoneNumberScreen(),
              (PayloadSerializer)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null),
         (CoroutineContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutineContextWorker.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (DefinitionParameters) parameters);
   }
}
