/*
 * Backs the view-model Factory definition keyed on OtpChoiceViewModel. Each resolution builds a
 * new one from the OtpViewEventEmitter Single, IdentityConfiguration, ContextWorker and
 * IdentityFlowManager.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.journey.authentication.ContextWorker;

import com.galdalor.android.identity.journey.authentication.otp.OtpViewEventEmitter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OtpAuthViewModelFactory extends Lambda implements Function2 {
    public static final OtpAuthViewModelFactory INSTANCE = new OtpAuthViewModelFactory();

    public OtpAuthViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final OtpChoiceViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The emitter is the same OTP emitter that OtpChannelViewModel, OtpViewModel,
        // OtpRequestViewModel and CreateNewPasscodeViewModel receive, so all these screens hold
        // one OtpViewEventEmitter instance. Any of the four lookups without a definition throws
        // before the constructor runs.
        return new OtpChoiceViewModel((OtpViewEventEmitter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(OtpViewEventEmitter.class), null, null), (IdentityConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityConfiguration.class), null, null), (ContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ContextWorker.class), null, null), (IdentityFlowManager)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityFlowManager.class), null, null));
    }
}
