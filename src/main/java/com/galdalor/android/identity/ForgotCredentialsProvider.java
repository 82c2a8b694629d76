/*
 * Zero-argument function that returns the icon from the forgot-credentials screen's content. The
 * content is read on every call, not captured at construction, so it reflects the screen's current
 * content.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForgotCredentialsProvider extends Lambda implements Function0 {
    final ForgotCredentialsScreen screen;

    public ForgotCredentialsProvider(ForgotCredentialsScreen forgotCredentialsScreen) {
        super(0);
        this.screen = forgotCredentialsScreen;
    }

    @Override
    @NotNull
    public final IconResource invoke() {
        return ForgotCredentialsScreen.getContentOf(this.screen).getIcon();
    }
}
