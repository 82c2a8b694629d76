/*
 * Backs the view-model Factory definition keyed on OtpChannelViewModel, whose only collaborator is
 * the OtpViewEventEmitter Single.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.identity.journey.authentication.otp.OtpViewEventEmitter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OtpViewModelFactory extends Lambda implements Function2 {
    public static final OtpViewModelFactory INSTANCE = new OtpViewModelFactory();

    public OtpViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final OtpChannelViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // No configuration, worker or flow manager is passed, so this view model depends on
        // nothing but the shared emitter. Resolving it fails only if the emitter cannot be built.
        return new OtpChannelViewModel((OtpViewEventEmitter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(OtpViewEventEmitter.class), null, null));
    }
}
