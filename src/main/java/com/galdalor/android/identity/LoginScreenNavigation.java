/*
 * A no-argument function that, on each call, reads the login screen's text resources and returns
 * their drawable provider, so the lookup happens when invoked rather than when built.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.login.LoginScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginScreenNavigation extends Lambda implements Function0 {
    final LoginScreen screen;

    public LoginScreenNavigation(LoginScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final IconResource invoke() {
        return LoginScreen.textResourcesOf(this.screen).getDrawableProvider();
    }
}
