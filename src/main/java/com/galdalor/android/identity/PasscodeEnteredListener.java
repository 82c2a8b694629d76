/*
 * Handler for a DefaultBBPasscodeAuthenticatorView that takes each value it receives as a String
 * and forwards it to the view's contract through passcodeEntered. A non-String value fails the
 * cast.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.view.DefaultBBPasscodeAuthenticatorView;
import com.galdalor.android.identity.view.TwoStepPasscodeHandler;

public final class PasscodeEnteredListener extends TwoStepPasscodeHandler {
    final DefaultBBPasscodeAuthenticatorView view;

    public PasscodeEnteredListener(DefaultBBPasscodeAuthenticatorView view) {
        super(view, 0);
        this.view = view;
    }

    @Override
    public final void onValue(Object obj) {
        String passcode = (String) obj;
        DefaultBBPasscodeAuthenticatorView.getContract(this.view).passcodeEntered(passcode);
    }
}
