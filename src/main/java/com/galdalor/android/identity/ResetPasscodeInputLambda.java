/*
 * Zero-argument callback that resets the change-passcode screen's view model and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.change_passcode.ChangePasscodeScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetPasscodeInputLambda extends Lambda implements Function0 {

    final ChangePasscodeScreen screen;

    public ResetPasscodeInputLambda(ChangePasscodeScreen changePasscodeScreen) {
        super(0);
        this.screen = changePasscodeScreen;
    }


    @Override
    public final Object invoke() {
        resetInput();
        return Unit.INSTANCE;
    }

    public final void resetInput() {
        // The view model is looked up from the screen on each call, not captured when the lambda
        // is built.
        ChangePasscodeViewModel.reset(ChangePasscodeScreen.getPasscodeViewModelOf(screen), null, 1, null);
    }

}
