/*
 * Adapts the forgot-credentials submit step to a no-argument Kotlin function. invoke calls submit
 * on the captured screen's view model and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsInputRequiredScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Submits the input of the forgot-credentials screen.
 */
public final class ForgotCredentialsSubmitAction extends Lambda implements Function0 {

    final ForgotCredentialsInputRequiredScreen screen;

    public ForgotCredentialsSubmitAction(ForgotCredentialsInputRequiredScreen forgotCredentialsInputRequiredScreen) {
        super(0);
        this.screen = forgotCredentialsInputRequiredScreen;
    }

    public final void submitCredentials() {
        this.screen.getViewModel().submit();
    }

    @Override
    public Object invoke() {
        submitCredentials();
        return Unit.INSTANCE;
    }
}
