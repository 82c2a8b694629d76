/*
 * A text watcher for the OTP authenticator view that keeps the done button enabled only while the
 * entered text is non-empty. The before-change and on-change callbacks do nothing.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.galdalor.android.identity.view.DefaultBBOtpAuthenticatorView;

public final class OtpTextWatcher implements TextWatcher {

    final DefaultBBOtpAuthenticatorView owner;

    public OtpTextWatcher(DefaultBBOtpAuthenticatorView view) {
        owner = view;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The done button may be null; the length check is skipped then.
        View view = DefaultBBOtpAuthenticatorView.getBtDone(this.owner);
        if (view != null) {
            // For example, typing "4" enables the button, and deleting back to an empty field
            // disables it again.
            view.setEnabled(editable.length() > 0);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
