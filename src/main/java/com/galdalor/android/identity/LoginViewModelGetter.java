/*
 * A zero-argument function that reads the text color from the text resources
 * LoginScreen.textResourcesOf returns for the held screen. The result may be null, and it is
 * looked up again on every call.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.login.LoginScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginViewModelGetter extends Lambda implements Function0 {
    final LoginScreen screen;

    public LoginViewModelGetter(LoginScreen loginScreen) {
        super(0);
        this.screen = loginScreen;
    }

    @Override // com.galdalor.android.identity.Function0
    @Nullable
    public final TextColor invoke() {
        return LoginScreen.textResourcesOf(this.screen).getTextColor();
    }
}
