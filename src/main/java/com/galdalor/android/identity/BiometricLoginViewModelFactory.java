/*
 * Builds BiometricLoginViewModel for a view-model Factory definition, resolving nine collaborators
 * from the scope on each call. Two of them are Lists told apart only by qualifier: the general
 * authenticators Single and the FIDO authenticators Single from IdentityModule.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.journey.authentication.ContextWorker;
import com.galdalor.android.identity.journey.authentication.AuthenticationConfiguration;

import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter;
import com.galdalor.android.plugins.storage.StorageComponent;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BiometricLoginViewModelFactory extends Lambda implements Function2 {
    public static final BiometricLoginViewModelFactory INSTANCE = new BiometricLoginViewModelFactory();

    public BiometricLoginViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final BiometricLoginViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        // The DefinitionParameters argument is null-checked but never read, so callers need not
        // pass any parameters.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both list lookups use the raw List class, so only the qualifier picks the definition.
        // Passing them in the other order still compiles and casts, but gives the view model the
        // FIDO list where it expects the general one. Each get throws if its type has no
        // definition, so the constructor runs only when all nine lookups succeed.
        return new BiometricLoginViewModel((AuthenticationConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AuthenticationConfiguration.class), null, null), (ContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ContextWorker.class), null, null), (BBIdentityAuthClient)$this$viewModel.get(Reflection.getOrCreateKotlinClass(BBIdentityAuthClient.class), null, null), (List)$this$viewModel.get(Reflection.getOrCreateKotlinClass(List.class), JourneyConfigKeys.getGeneralAuthenticators(), null), (List)$this$viewModel.get(Reflection.getOrCreateKotlinClass(List.class), JourneyConfigKeys.getFidoAuthenticators(), null), (StorageComponent)$this$viewModel.get(Reflection.getOrCreateKotlinClass(StorageComponent.class), null, null), (AuthenticationUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, null), (BiometricViewEventEmitter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(BiometricViewEventEmitter.class), null, null), (IdentityFlowManager)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityFlowManager.class), null, null));
    }
}
