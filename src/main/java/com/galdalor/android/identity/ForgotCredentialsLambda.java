/*
 * Zero-argument lambda bound to a forgot-credentials screen that switches off the screen's loading
 * state each time it is invoked.
 */
package com.galdalor.android.identity;

import kotlin.Unit;

import com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForgotCredentialsLambda extends Lambda implements Function0 {

    final ForgotCredentialsScreen screen;

    public ForgotCredentialsLambda(ForgotCredentialsScreen ForgotCredentialsScreen) {
        super(0);
        this.screen = ForgotCredentialsScreen;
    }

    @Override
    public Object invoke() {
        hideLoading();
        // Returns Unit because the work happens as a side effect on the screen.
        return Unit.INSTANCE;
    }

    public final void hideLoading() {
        // Passing false clears the loading flag through the screen's static setter.
        ForgotCredentialsScreen.setLoadingOf(this.screen, false);
    }
}
