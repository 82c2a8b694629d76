/*
 * Finishes a passcode change: the inherited two-entry check supplies the confirmed new passcode,
 * which is sent with the old passcode given at construction to the view's contract.
 */
package com.galdalor.android.identity.view;

public final class ChangePasscodeHandler extends TwoStepPasscodeHandler {

    final DefaultBBPasscodeAuthenticatorView.ChangePasscodeController flow;
    final String oldPasscode;

    public ChangePasscodeHandler(DefaultBBPasscodeAuthenticatorView.ChangePasscodeController flow, String oldPasscode) {
        super(flow.view, 0);
        this.flow = flow;
        this.oldPasscode = oldPasscode;
    }

    @Override
    public final void onPasscodeSubmitted(Object state) {
        String newPasscode = (String) state;
        DefaultBBPasscodeAuthenticatorView.getContract(flow.view).changePasscode(oldPasscode, newPasscode);
    }
}
