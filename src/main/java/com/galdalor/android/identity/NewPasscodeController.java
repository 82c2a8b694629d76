/*
 * Drives the new-passcode step of a passcode view: setupViews sets its title and hides the abort
 * button, and each submitted passcode goes to the view's contract via newPasscodeEntered.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.identity.view.DefaultBBPasscodeAuthenticatorView;
import com.galdalor.android.identity.view.SinglePasscodeHandler;

public final class NewPasscodeController extends SinglePasscodeHandler {

    final DefaultBBPasscodeAuthenticatorView view;

    public NewPasscodeController(final DefaultBBPasscodeAuthenticatorView view) {
        super(view, 0);
        this.view = view;
    }

    @Override
    public final void onPasscodeSubmitted(final Object value) {
        // The cast is unchecked, so a value that is not a String throws ClassCastException; the
        // text is handed over as a char array.
        String passcode = (String) value;
        DefaultBBPasscodeAuthenticatorView.getContract(this.view).newPasscodeEntered(passcode.toCharArray());
    }

    @Override
    public final void setupViews() {
        super.setupViews();
        titleView.setText(R.string.enter_new_passcode);
        abortButton.setVisibility(View.GONE);
    }
}
