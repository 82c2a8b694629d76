/*
 * Backs the view-model Factory definition keyed on ChangePasscodeViewModel. It is built from the
 * passcode length, the PasscodeViewEventEmitter Single, IdentityConfiguration, ContextWorker,
 * StorageComponent and AuthenticationUseCase.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.journey.authentication.ContextWorker;

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter;
import com.galdalor.android.plugins.storage.StorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PasscodeVerifyViewModelFactory extends Lambda implements Function2 {
    public static final PasscodeVerifyViewModelFactory INSTANCE = new PasscodeVerifyViewModelFactory();

    public PasscodeVerifyViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final ChangePasscodeViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The order differs from CreatePasscodeViewModel's: here the emitter comes second and
        // IdentityConfiguration third, so arguments copied between these factories must follow
        // each constructor. The length is the PasscodeLength-qualified Integer Single, unboxed
        // through Number.intValue, the same value the other passcode screens get. Each resolution
        // builds a new view model while the emitter and worker stay shared.
        return new ChangePasscodeViewModel(((Number)$this$viewModel.get(Reflection.getOrCreateKotlinClass(Integer.class), JourneyConfigKeys.getPasscodeLength(), null)).intValue(), (PasscodeViewEventEmitter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PasscodeViewEventEmitter.class), null, null), (IdentityConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityConfiguration.class), null, null), (ContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ContextWorker.class), null, null), (StorageComponent)$this$viewModel.get(Reflection.getOrCreateKotlinClass(StorageComponent.class), null, null), (AuthenticationUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, null));
    }
}
