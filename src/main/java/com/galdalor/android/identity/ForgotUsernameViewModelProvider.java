/*
 * Zero-argument lambda that returns the drawable provider from the content
 * ForgotUsernameSuccessScreen.getContentOf gives for the captured screen. The lookup runs on every
 * invoke, not at construction.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.forgot_credentials.forgot_username.ForgotUsernameSuccessScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForgotUsernameViewModelProvider extends Lambda implements Function0 {
    final ForgotUsernameSuccessScreen screen;

    public ForgotUsernameViewModelProvider(ForgotUsernameSuccessScreen forgotUsernameSuccessScreen) {
        super(0);
        this.screen = forgotUsernameSuccessScreen;
    }

    @Override
    @NotNull
    public final IconResource invoke() {
        return ForgotUsernameSuccessScreen.getContentOf(this.screen).getDrawableProvider();
    }
}
