/*
 * Prompts once for a passcode and, when OK is pressed, hands the typed text straight to
 * onPasscodeSubmitted, leaving each subclass to decide what to do with it.
 */
package com.galdalor.android.identity.view;

import com.galdalor.android.identity.R;

public abstract class SinglePasscodeHandler extends DefaultBBPasscodeAuthenticatorView.PasscodeController {

    public SinglePasscodeHandler(DefaultBBPasscodeAuthenticatorView view, int unused) {
        this(view);
    }

    private SinglePasscodeHandler(DefaultBBPasscodeAuthenticatorView view) {
        // The parent is an inner class of the view, so the view instance supplies its enclosing
        // object.
        view.super(0);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        titleView.setText(R.string.enter_passcode);
        passcodeView.setText("");
    }

    @Override
    public final void onOkPressed() {
        onPasscodeSubmitted(passcodeView.getText().toString());
    }
}
