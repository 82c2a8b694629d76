/*
 * A no-argument callback bound to a forgot-credentials screen. When invoked, it passes false to a
 * static helper on that screen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideForgotCredentialsLoading extends Lambda implements Function0 {
    final ForgotCredentialsScreen screen;

    public HideForgotCredentialsLoading(ForgotCredentialsScreen forgotCredentialsScreen) {
        super(0);
        this.screen = forgotCredentialsScreen;
    }

    public final void hideLoading() {
        ForgotCredentialsScreen.E0(this.screen, false);
    }

    /**
     * Runs hideLoading and then returns Unit, because the function interface requires a return
     * value.
     */
    @Override
    public Object invoke() {
        hideLoading();
        return Unit.INSTANCE;
    }
}
