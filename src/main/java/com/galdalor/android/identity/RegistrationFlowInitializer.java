/*
 * Zero-argument function that builds a new PasscodeRuleMessageMapper on every call. Each mapper
 * gets a fresh screen configuration from the captured view model and the REGISTRATION flow type.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.PasscodeFlowType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegistrationFlowInitializer extends Lambda implements Function0 {
    final CreatePasscodeViewModel host;

    public RegistrationFlowInitializer(CreatePasscodeViewModel createPasscodeViewModel) {
        super(0);
        this.host = createPasscodeViewModel;
    }

    @Override
    @NotNull
    public final PasscodeRuleMessageMapper invoke() {
        return new PasscodeRuleMessageMapper(this.host.createScreenConfiguration(), PasscodeFlowType.REGISTRATION);
    }
}
