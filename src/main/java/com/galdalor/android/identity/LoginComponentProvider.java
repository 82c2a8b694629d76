/*
 * Zero-argument function that returns the BiometricPromptConfiguration reached from the captured
 * LoginScreen through W(), t() and d(). The chain is evaluated again on each invoke.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.login.LoginScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginComponentProvider extends Lambda implements Function0 {
    final LoginScreen screen;

    public LoginComponentProvider(LoginScreen loginScreen) {
        super(0);
        this.screen = loginScreen;
    }

    @Override
    @NotNull
    public final BiometricPromptConfiguration invoke() {
        return this.screen.W().t().d();
    }
}
