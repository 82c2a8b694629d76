/*
 * Zero-argument Kotlin function bound to one LoginScreen; each invoke runs callResetLoginState on
 * that screen and then returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.login.LoginScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginScreenInvoker extends Lambda implements Function0 {

    final LoginScreen screen;

    public LoginScreenInvoker(LoginScreen loginScreen) {
        super(0);
        this.screen = loginScreen;
    }

    @Override
    public Object invoke() {
        callResetLoginState();
        return Unit.INSTANCE;
    }

    public final void callResetLoginState() {
        // Uses the screen captured at construction, so every invoke acts on that same screen
        // instance.
        LoginScreen.I0(this.screen).z0();
    }
}
