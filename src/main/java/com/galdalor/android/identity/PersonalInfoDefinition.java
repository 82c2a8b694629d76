/*
 * Koin view-model definition for PersonalInfoViewModel: invoke casts the scope and parameters and
 * calls create, which resolves the use case, the configuration and an optional serializer from the
 * scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.identity.journey.userprofile.personalinfo.PersonalInfoViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PersonalInfoDefinition extends Lambda implements Function2 {
   public static final PersonalInfoDefinition INSTANCE = new PersonalInfoDefinition();

   public PersonalInfoDefinition() {
      super(2);
   }

   @NotNull
   public final PersonalInfoViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Unlike the sibling definitions, the whole UserProfileConfiguration is passed rather than
      // one screen, and no coroutine worker is supplied. getOrNull leaves the serializer null when
      // none is declared, while get fails for missing definitions.
      return new PersonalInfoViewModel(
              (ActionUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ActionUseCase.class), null, null),
         (UserProfileConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), null, null),
         (PayloadSerializer)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (DefinitionParameters) parameters);
   }
}
