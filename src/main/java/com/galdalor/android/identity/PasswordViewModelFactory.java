/*
 * Backs the view-model Factory definition keyed on AuthenticationViewModel, so despite the class
 * name it builds that type. Its inputs are AuthenticationUseCase, the IdentityJourneyNavigator
 * Single, the input-required and update-password emitter Singles, IdentityConfiguration,
 * ContextWorker and IdentityFlowManager.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.journey.authentication.ContextWorker;

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.identity.journey.authentication.input_required.InputRequiredViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordEventEmitter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PasswordViewModelFactory extends Lambda implements Function2 {
    public static final PasswordViewModelFactory INSTANCE = new PasswordViewModelFactory();

    public PasswordViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final AuthenticationViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The seven lookups run left to right in Java argument order; the first that finds no
        // definition throws and stops the rest, so the constructor runs only with every
        // collaborator present. The navigator, both emitters, ContextWorker and the flow manager
        // are Singles, so this view model shares them with other screens, such as
        // InputRequiredViewModel for the input-required emitter.
        return new AuthenticationViewModel((AuthenticationUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, null), (IdentityJourneyNavigator)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityJourneyNavigator.class), null, null), (InputRequiredViewEventEmitter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(InputRequiredViewEventEmitter.class), null, null), (UpdatePasswordEventEmitter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UpdatePasswordEventEmitter.class), null, null), (IdentityConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityConfiguration.class), null, null), (ContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ContextWorker.class), null, null), (IdentityFlowManager)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityFlowManager.class), null, null));
    }
}
