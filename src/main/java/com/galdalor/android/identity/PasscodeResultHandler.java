package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthScreen;

public final class PasscodeResultHandler extends LambdaBase implements ZeroArgFunction {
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
        return KotlinUnit.UNIT;
    }

    public final void handleResult() {
        // The input view is cleared before authenticating. result must be a SubmitPasscode action,
        // otherwise the cast below throws ClassCastException.
        PasscodeAuthScreen.inputViewOf(screen).clear();
        PasscodeAuthScreen.authenticatorOf(screen).authenticate(PasscodeValues.of(((PasscodeViewModel.PasscodeAction.SubmitPasscode) result).getPasscode()));
    }
}
