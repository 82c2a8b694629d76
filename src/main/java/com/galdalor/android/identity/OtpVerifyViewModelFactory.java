/*
 * Backs the view-model Factory definition keyed on OtpViewModel, building a new instance on every
 * resolution from the OtpViewEventEmitter Single, IdentityConfiguration, ContextWorker and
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

public final class OtpVerifyViewModelFactory extends Lambda implements Function2 {
    public static final OtpVerifyViewModelFactory INSTANCE = new OtpVerifyViewModelFactory();

    public OtpVerifyViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final OtpViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // These arguments match OtpChoiceViewModel's in type and order, yet the two are separate
        // registrations keyed on different classes, so a request for one never yields the other.
        // Each get throws if nothing is registered for its class.
        return new OtpViewModel((OtpViewEventEmitter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(OtpViewEventEmitter.class), null, null), (IdentityConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityConfiguration.class), null, null), (ContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ContextWorker.class), null, null), (IdentityFlowManager)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityFlowManager.class), null, null));
    }
}
