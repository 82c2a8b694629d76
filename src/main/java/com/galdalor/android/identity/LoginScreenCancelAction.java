package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.login.LoginScreen;

/**
 * No-argument callback that forwards a cancel to the login screen's view model.
 */
public final class LoginScreenCancelAction extends LambdaBase implements NoArgFunction {
    final LoginScreen screen;

    public LoginScreenCancelAction(LoginScreen screen) {
        super(0);
        this.screen = screen;
    }

    public final void cancel() {
        LoginScreen.loginViewModelOf(this.screen).onCancel();
    }

    /**
     * Returns KotlinUnit.UNIT because the interface must yield an Object.
     */
    @Override
    public Object invoke() {
        cancel();
        return KotlinUnit.UNIT;
    }
}
