package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.login.LoginScreen;

public final class LoginScreenInvoker extends LambdaBase implements Function0 {

    final LoginScreen screen;

    public LoginScreenInvoker(LoginScreen loginScreen) {
        super(0);
        this.screen = loginScreen;
    }

    @Override
    public Object invoke() {
        callResetLoginState();
        return KotlinUnit.UNIT;
    }

    public final void callResetLoginState() {
        LoginScreen.I0(this.screen).z0();
    }
}
