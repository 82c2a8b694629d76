/*
 * Zero-argument function that, each time it is invoked, fetches the current content of the
 * captured ForgotUsernameSuccessScreen and returns its success item, which may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.forgot_credentials.forgot_username.ForgotUsernameSuccessScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForgotUsernameViewModelLazy extends Lambda implements Function0 {
    final ForgotUsernameSuccessScreen screen;

    public ForgotUsernameViewModelLazy(ForgotUsernameSuccessScreen forgotUsernameSuccessScreen) {
        super(0);
        this.screen = forgotUsernameSuccessScreen;
    }

    @Override
    public final @Nullable SuccessScreenItem invoke() {
        // The content is read on every call, not cached.
        return ForgotUsernameSuccessScreen.getContentOf(this.screen).getItem();
    }
}
