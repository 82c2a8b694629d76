/*
 * Koin view-model definition whose create method builds an AddEmailViewModel: invoke casts the
 * scope and parameters passed by Koin and delegates to create.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileFieldDefinition extends Lambda implements Function2 {
   /**
    * One shared instance is enough because the lambda holds no state.
    */
   public static final ProfileFieldDefinition INSTANCE = new ProfileFieldDefinition();

   public ProfileFieldDefinition() {
      super(2);
   }

   @NotNull
   public final AddEmailViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Supplies the action use case, the configuration's add-email screen, a serializer that is
      // null when getOrNull finds no definition, and the coroutine worker. A missing definition
      // for any get call makes creation fail.
      return new AddEmailViewModel(
              (ActionUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ActionUseCase.class), null, null),
         ((UserProfileConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), null, null)).getAddEmailScreen(),
              (PayloadSerializer)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null),
         (CoroutineContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutineContextWorker.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (DefinitionParameters) parameters);
   }
}
