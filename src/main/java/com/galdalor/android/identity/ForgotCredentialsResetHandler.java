/*
 * Zero-argument Kotlin function bound to a ForgotCredentialsScreen. Invoking it clears the
 * screen's loading flag, then calls restart() on the screen's presenter, and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForgotCredentialsResetHandler extends Lambda implements Function0 {

    final ForgotCredentialsScreen screen;

    public ForgotCredentialsResetHandler(ForgotCredentialsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        reset();
        return Unit.INSTANCE;
    }

    public final void reset() {
        // Runs in this order: the loading flag is cleared first, then restart is called on
        // whatever presenter getPresenterOf returns at that moment.
        ForgotCredentialsScreen.setLoadingOf(this.screen, false);
        ForgotCredentialsScreen.getPresenterOf(this.screen).restart();
    }
}
