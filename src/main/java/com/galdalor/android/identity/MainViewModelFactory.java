/*
 * Builds MainViewModel for a view-model Factory definition. It wires in StorageComponent,
 * AuthenticationUseCase and AuthenticationConfiguration, plus the IdentityJourneyNavigator and
 * IdentityFlowManager Singles.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.AuthenticationConfiguration;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.plugins.storage.StorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MainViewModelFactory extends Lambda implements Function2 {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    public MainViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final MainViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving the navigator here creates it on first use. That in turn resolves the
        // biometric and passcode emitters, IdentityFlowManager, IdentityConfiguration and Context,
        // so a failure in any of those surfaces while building this view model. Later calls reuse
        // the cached navigator, and only the view model itself is new.
        return new MainViewModel((StorageComponent)$this$viewModel.get(Reflection.getOrCreateKotlinClass(StorageComponent.class), null, null), (AuthenticationUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, null), (AuthenticationConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AuthenticationConfiguration.class), null, null), (IdentityJourneyNavigator)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityJourneyNavigator.class), null, null), (IdentityFlowManager)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityFlowManager.class), null, null));
    }
}
