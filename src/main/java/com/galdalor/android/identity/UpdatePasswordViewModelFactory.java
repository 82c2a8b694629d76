/*
 * Backs the view-model Factory definition keyed on UpdatePasswordViewModel. It wires in
 * IdentityConfiguration, the update-password and terms emitter Singles, ContextWorker,
 * StorageComponent, IdentityFlowManager and the FIDO authenticators list.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.journey.authentication.ContextWorker;

import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordEventEmitter;
import com.galdalor.android.plugins.storage.StorageComponent;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UpdatePasswordViewModelFactory extends Lambda implements Function2 {
    public static final UpdatePasswordViewModelFactory INSTANCE = new UpdatePasswordViewModelFactory();

    public UpdatePasswordViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final UpdatePasswordViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The list is the List Single under the FidoAuthenticators qualifier, the same object
        // BiometricLoginViewModel receives. It is resolved by the raw List class, so only the
        // qualifier separates it from the general authenticators list. Arguments are evaluated
        // left to right and the first lookup lacking a definition throws, so the view model is
        // created only when all seven resolve.
        return new UpdatePasswordViewModel((IdentityConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityConfiguration.class), null, null), (UpdatePasswordEventEmitter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UpdatePasswordEventEmitter.class), null, null), (TermsAndConditionsViewEventEmitter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(TermsAndConditionsViewEventEmitter.class), null, null), (ContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ContextWorker.class), null, null), (StorageComponent)$this$viewModel.get(Reflection.getOrCreateKotlinClass(StorageComponent.class), null, null), (IdentityFlowManager)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityFlowManager.class), null, null), (List)$this$viewModel.get(Reflection.getOrCreateKotlinClass(List.class), JourneyConfigKeys.getFidoAuthenticators(), null));
    }
}
