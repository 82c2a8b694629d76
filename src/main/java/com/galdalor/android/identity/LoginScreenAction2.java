/*
 * A zero-argument Kotlin callback bound to a LoginScreen. Invoking it calls w0 on the object that
 * the static I0 returns for that screen, then yields Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.login.LoginScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginScreenAction2 extends Lambda implements Function0 {

    final LoginScreen screen;

    public LoginScreenAction2(LoginScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        LoginScreen.I0(screen).w0();
    }
}
