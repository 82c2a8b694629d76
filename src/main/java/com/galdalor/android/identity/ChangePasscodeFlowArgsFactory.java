/*
 * Supplies a new PasscodeRuleMessageMapper on each call, built from the view model's passcode
 * strings and fixed to the change-passcode flow type.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.PasscodeFlowType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangePasscodeFlowArgsFactory extends Lambda implements Function0 {
    final ChangePasscodeViewModel journeyHost;

    public ChangePasscodeFlowArgsFactory(ChangePasscodeViewModel changePasscodeViewModel) {
        super(0);
        this.journeyHost = changePasscodeViewModel;
    }

    @Override
    @NotNull
    public final PasscodeRuleMessageMapper invoke() {
        // The strings are read at call time, so each mapper reflects what the view model returns
        // at that moment.
        return new PasscodeRuleMessageMapper(this.journeyHost.getPasscodeStrings(), PasscodeFlowType.CHANGE_PASSCODE);
    }
}
