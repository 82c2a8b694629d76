/*
 * Zero-argument lambda that, when run, builds a passcode-submitted event from the captured
 * action's passcode and passes it on through the captured login screen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.login.LoginScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginStateAction extends Lambda implements Function0 {

    final LoginScreen loginScreen;

    final LoginContract.PasscodeAction loginState;

    public LoginStateAction(final LoginScreen loginScreen, final LoginContract.PasscodeAction passcodeAction) {
        super(0);
        this.loginScreen = loginScreen;
        this.loginState = passcodeAction;
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
        // The captured action is cast to SubmitPasscode only when the lambda runs, so any other
        // PasscodeAction throws ClassCastException at that point rather than at construction.
        LoginScreen.F0(this.loginScreen).p(PasscodeEvents.submitted(((LoginContract.PasscodeAction.SubmitPasscode) this.loginState).getPasscode()));
    }
}
