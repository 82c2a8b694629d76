/*
 * One click listener class serves several buttons of the forgot-credentials input screen. The int
 * chosen at construction selects which screen handler runs on each click.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsInputRequiredScreen;

public final class ForgotCredentialsClickListener implements View.OnClickListener {
    public final int which;
    public final ForgotCredentialsInputRequiredScreen screen;

    public ForgotCredentialsClickListener(ForgotCredentialsInputRequiredScreen forgotCredentialsInputRequiredScreen, int i) {
        this.which = i;
        this.screen = forgotCredentialsInputRequiredScreen;
    }

    @Override
    public final void onClick(View view) {
        // 0 routes to the set-up-authenticators handler and 1 to the continue handler. Any other
        // value, such as 2 or -1, goes to the passkey reset handler.
        switch (this.which) {
            case 0:
                ForgotCredentialsInputRequiredScreen.onSetupAuthenticatorsClick$lambda$0(this.screen, view);
                return;
            case 1:
                ForgotCredentialsInputRequiredScreen.onContinueButtonClick$lambda$1(this.screen, view);
                return;
            default:
                ForgotCredentialsInputRequiredScreen.onResetCredentialsWithPasskeyClick$lambda$3(this.screen, view);
                return;
        }
    }
}
