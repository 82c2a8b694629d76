/*
 * Koin view-model definition for EnterNewPasswordViewModel: Koin calls invoke, which casts its two
 * arguments and hands them to create, where the dependencies are resolved from the scope at that
 * moment.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.identity.journey.userprofile.password.newPassword.EnterNewPasswordViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EnterNewPasswordDefinition extends Lambda implements Function2 {
   public static final EnterNewPasswordDefinition INSTANCE = new EnterNewPasswordDefinition();

   public EnterNewPasswordDefinition() {
      // Arity 2 matches the scope and parameters pair that invoke receives.
      super(2);
   }

   @NotNull
   public final EnterNewPasswordViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Arguments go in constructor order: the content source, the configuration's
      // enter-new-password screen, the worker, then the serializer from getOrNull, which may be
      // null. Unlike the email and phone definitions, the worker comes before the serializer here.
      return new EnterNewPasswordViewModel(
              (ContentSource2)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ContentSource2.class), null, null),
              ((UserProfileConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), null, null)).getEnterNewPasswordScreen(),
              (CoroutineContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutineContextWorker.class), null, null),
              (PayloadSerializer)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null)
      );
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (DefinitionParameters) parameters);
   }
}
