/*
 * Builds CreateNewPasscodeViewModel for a view-model Factory definition. The passcode length
 * Integer, IdentityConfiguration, the passcode and OTP emitter Singles, and ContextWorker are
 * resolved on every call.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.journey.authentication.ContextWorker;
import com.galdalor.android.identity.IdentityConfiguration;

import com.galdalor.android.identity.journey.authentication.otp.OtpViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.CreateNewPasscodeViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CreateNewPasscodeViewModelFactory extends Lambda implements Function2 {
    public static final CreateNewPasscodeViewModelFactory INSTANCE = new CreateNewPasscodeViewModelFactory();

    public CreateNewPasscodeViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final CreateNewPasscodeViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        // These are only null checks; no definition parameters are read.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The length is the Integer Single under the PasscodeLength qualifier, cast to Number and
        // unboxed. For example, if PasscodeLengthFactory resolved 6, this view model and the other
        // three passcode screens all receive 6. Without the qualifier, get would look for an
        // unqualified Integer, which IdentityModule does not register, and would throw.
        return new CreateNewPasscodeViewModel(((Number)$this$viewModel.get(Reflection.getOrCreateKotlinClass(Integer.class), JourneyConfigKeys.getPasscodeLength(), null)).intValue(), (IdentityConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityConfiguration.class), null, null), (PasscodeViewEventEmitter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PasscodeViewEventEmitter.class), null, null), (OtpViewEventEmitter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(OtpViewEventEmitter.class), null, null), (ContextWorker)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ContextWorker.class), null, null));
    }
}
