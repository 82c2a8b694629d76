/*
 * Keeps the view's OK button enabled only while the watched text is non-empty, re-checking on
 * every change; the before and after hooks do nothing.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.identity.view.DefaultBBUpdatePasswordAuthenticatorView;

public final class PasswordTextWatcher implements TextWatcher {
    final DefaultBBUpdatePasswordAuthenticatorView view;

    public PasswordTextWatcher(DefaultBBUpdatePasswordAuthenticatorView authenticatorView) {
        super();
        this.view = authenticatorView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start,
            int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before,
            int count) {
        // For example, deleting the last character gives a length of 0 and disables the button,
        // and typing one character enables it again. The button is reached through the view's
        // static getBtOk accessor.
        DefaultBBUpdatePasswordAuthenticatorView.getBtOk(view).setEnabled(charSequence.length() > 0);
    }
}
