/*
 * Backs the view-model Factory definition keyed on TermsAndConditionsViewModel. It is built from
 * IdentityConfiguration, the terms emitter Single, ContextWorker and the update-password emitter
 * Single.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.journey.authentication.ContextWorker;

import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordEventEmitter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TermsAndPasswordViewModelFactory extends Lambda implements Function2 {
    public static final TermsAndPasswordViewModelFactory INSTANCE = new TermsAndPasswordViewModelFactory();

    public TermsAndPasswordViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final TermsAndConditionsViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both emitters are Singles, and UpdatePasswordViewModel receives the same two, with the
        // update-password emitter second and the terms emitter third. Here the terms emitter is
        // second and the update-password emitter fourth. Because they are different classes, a
        // swap fails to compile rather than silently crossing them. Each resolution builds a fresh
        // view model.
        return new TermsAndConditionsViewModel((IdentityConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityConfiguration.class), null, null), (TermsAndConditionsViewEventEmitter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(TermsAndConditionsViewEventEmitter.class), null, null), (ContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ContextWorker.class), null, null), (UpdatePasswordEventEmitter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UpdatePasswordEventEmitter.class), null, null));
    }
}
