/*
 * Builds a new PasscodeRuleMessageMapper on each call from the captured view model's passcode
 * configuration, always tagged with the forgot-passcode flow type. The configuration is read at
 * call time, not when this object is built, so each mapper reflects whatever the view model
 * returns at that moment.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.PasscodeFlowType;
import com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.CreateNewPasscodeViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateNewPasscodeDetailsLambda extends Lambda implements Function0 {

    final CreateNewPasscodeViewModel $viewModel;

    public CreateNewPasscodeDetailsLambda(CreateNewPasscodeViewModel createNewPasscodeViewModel) {
        super(0);
        this.$viewModel = createNewPasscodeViewModel;
    }

    @Override
    @NotNull
    public final PasscodeRuleMessageMapper invoke() {
        return new PasscodeRuleMessageMapper(this.$viewModel.getPasscodeConfiguration(), PasscodeFlowType.FORGOT_PASSCODE);
    }
}
