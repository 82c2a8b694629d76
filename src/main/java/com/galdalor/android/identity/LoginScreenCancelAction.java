/*
 * Kotlin no-argument function object that, when invoked, fetches the login view model of the
 * captured LoginScreen and calls its onCancel. super(0) tells the Lambda base that the function
 * takes no arguments.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.login.LoginScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginScreenCancelAction extends Lambda implements Function0 {
    final LoginScreen screen;

    public LoginScreenCancelAction(LoginScreen screen) {
        super(0);
        this.screen = screen;
    }

    public final void cancel() {
        // The view model is looked up on every call rather than stored at construction.
        LoginScreen.loginViewModelOf(this.screen).onCancel();
    }

    /**
     * Returns kotlin.Unit.INSTANCE because the interface must yield an Object.
     */
    @Override
    public Object invoke() {
        cancel();
        return Unit.INSTANCE;
    }
}
