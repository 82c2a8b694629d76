/*
 * Wraps a LoginScreen as a no-argument Kotlin function; invoking it calls
 * LoginScreen.handleBiometricFallback on that screen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.login.LoginScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginScreenAction extends FunctionReferenceImpl2 implements Function0 {
    final LoginScreen ldap;

    public LoginScreenAction(LoginScreen screen) {
        super(0);
        this.ldap = screen;
    }

    @Override
    public Object invoke() {
        invokeScreenAction();
        // Function0.invoke must return an Object, and Kotlin's Unit stands for "no value".
        return Unit.INSTANCE;
    }

    public final void invokeScreenAction() {
        LoginScreen.handleBiometricFallback(ldap);
    }
}
