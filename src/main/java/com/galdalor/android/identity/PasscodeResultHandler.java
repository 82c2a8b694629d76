/*
 * Callback that, when run, clears the passcode input view of a PasscodeAuthScreen and then
 * authenticates with the passcode carried by the stored action.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasscodeResultHandler extends Lambda implements Function0 {
    final PasscodeViewModel.PasscodeAction result;
    final PasscodeAuthScreen screen;

    public PasscodeResultHandler(PasscodeAuthScreen passcodeAuthScreen, PasscodeViewModel.PasscodeAction passcodeAction) {
        super(0);
        this.screen = passcodeAuthScreen;
        this.result = passcodeAction;
    }

    @Override
    public Object invoke() {
        handleResult();
        return Unit.INSTANCE;
    }

    public final void handleResult() {
        PasscodeAuthScreen.inputViewOf(screen).clear();
        // The passcode comes from the action, not from the view, so clearing the input first does
        // not lose it. The cast needs a SubmitPasscode, and any other action throws
        // ClassCastException after the input is already cleared.
        PasscodeAuthScreen.authenticatorOf(screen).authenticate(PasscodeValues.of(((PasscodeViewModel.PasscodeAction.SubmitPasscode) result).getPasscode()));
    }
}
