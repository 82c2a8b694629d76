/*
 * Builds PasscodeAuthViewModel for a view-model Factory definition from StorageComponent and
 * AuthenticationUseCase alone.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthViewModel;
import com.galdalor.android.plugins.storage.StorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PasscodeAuthViewModelFactory extends Lambda implements Function2 {
    public static final PasscodeAuthViewModelFactory INSTANCE = new PasscodeAuthViewModelFactory();

    public PasscodeAuthViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final PasscodeAuthViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike the other passcode screens, it takes no passcode length, emitter or
        // ContextWorker. Neither StorageComponent nor AuthenticationUseCase is defined in
        // IdentityModule, so another loaded module must provide both, or get throws before the
        // view model is made. Each resolution yields a fresh view model.
        return new PasscodeAuthViewModel((StorageComponent)$this$viewModel.get(Reflection.getOrCreateKotlinClass(StorageComponent.class), null, null), (AuthenticationUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, null));
    }
}
