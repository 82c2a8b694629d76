/*
 * Builds OtpRequestViewModel for a view-model Factory definition from the OtpViewEventEmitter
 * Single, AuthenticationConfiguration and ContextWorker.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.journey.authentication.ContextWorker;
import com.galdalor.android.identity.journey.authentication.AuthenticationConfiguration;

import com.galdalor.android.identity.journey.authentication.otp.OtpViewEventEmitter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OtpRequestViewModelFactory extends Lambda implements Function2 {
    public static final OtpRequestViewModelFactory INSTANCE = new OtpRequestViewModelFactory();

    public OtpRequestViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final OtpRequestViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike the other OTP screens, this one takes AuthenticationConfiguration instead of
        // IdentityConfiguration and receives no IdentityFlowManager. AuthenticationConfiguration
        // has no definition in IdentityModule, so get throws unless another loaded module
        // registers it. Each resolution makes a new view model, while the emitter and
        // ContextWorker stay shared.
        return new OtpRequestViewModel((OtpViewEventEmitter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(OtpViewEventEmitter.class), null, null), (AuthenticationConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AuthenticationConfiguration.class), null, null), (ContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ContextWorker.class), null, null));
    }
}
