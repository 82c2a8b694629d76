/*
 * Zero-argument Kotlin function that reads the config object through the forgot-username success
 * screen's dependencies and configuration. It reads on every invoke, so it returns the current
 * value rather than one fixed at construction.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.forgot_credentials.forgot_username.ForgotUsernameSuccessScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForgotUsernameScopeProvider extends Lambda implements Function0 {
    final ForgotUsernameSuccessScreen screen;

    public ForgotUsernameScopeProvider(ForgotUsernameSuccessScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final ConfigObject invoke() {
        return this.screen.getDependencies().getConfiguration().getConfigObject();
    }
}
