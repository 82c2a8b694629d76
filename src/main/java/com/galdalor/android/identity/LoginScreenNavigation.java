package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.login.LoginScreen;

import org.jetbrains.annotations.NotNull;

public final class LoginScreenNavigation extends LambdaBase implements NoArgFunction {
    final LoginScreen screen;

    public LoginScreenNavigation(LoginScreen screen) {
        super(0);
        this.screen = screen;
    }

    /**
     * Looks the provider up from the screen's text resources on every call; nothing is cached.
     */
    @Override
    @NotNull
    public final DrawableProvider invoke() {
        return LoginScreen.textResourcesOf(this.screen).getDrawableProvider();
    }
}
