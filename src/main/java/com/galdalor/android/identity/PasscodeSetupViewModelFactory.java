/*
 * Backs the view-model Factory definition keyed on CreatePasscodeViewModel. It combines the
 * passcode length with IdentityConfiguration, the IdentityJourneyNavigator Single, ContextWorker
 * and the PasscodeViewEventEmitter Single.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.journey.authentication.ContextWorker;

import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PasscodeSetupViewModelFactory extends Lambda implements Function2 {
    public static final PasscodeSetupViewModelFactory INSTANCE = new PasscodeSetupViewModelFactory();

    public PasscodeSetupViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final CreatePasscodeViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The navigator holds the same PasscodeViewEventEmitter Single, so this view model and the
        // navigator share one emitter, and resolving the navigator here builds it on first use.
        // Example: with a resolved length of 6, the first argument is 6, the same value
        // ChangePasscodeViewModel and CreateNewPasscodeViewModel receive.
        return new CreatePasscodeViewModel(((Number)$this$viewModel.get(Reflection.getOrCreateKotlinClass(Integer.class), JourneyConfigKeys.getPasscodeLength(), null)).intValue(), (IdentityConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityConfiguration.class), null, null), (IdentityJourneyNavigator)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityJourneyNavigator.class), null, null), (ContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ContextWorker.class), null, null), (PasscodeViewEventEmitter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PasscodeViewEventEmitter.class), null, null));
    }
}
