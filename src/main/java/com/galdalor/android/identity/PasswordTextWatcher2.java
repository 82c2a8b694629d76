/*
 * Feeds the confirmation field of the new-password screen into its view model after every edit. It
 * reads the field itself rather than the Editable passed in.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.identity.journey.userprofile.password.newPassword.EnterNewPasswordScreen;
import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.Nullable;

public final class PasswordTextWatcher2 implements TextWatcher {

    final EnterNewPasswordScreen screen;
    final TextInputEditText input;

    public PasswordTextWatcher2(EnterNewPasswordScreen screen, TextInputEditText input) {
        this.screen = screen;
        this.input = input;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // The error update is requested before the new value is stored.
        EnterNewPasswordScreen.accessViewModel(screen).showConfirmedPasswordError();
        // Leading and trailing whitespace is trimmed before the value is stored, so "  abc " is
        // stored as "abc".
        EnterNewPasswordScreen.accessViewModel(screen).setConfirmedPassword(String.valueOf(input.getText() != null ? StringsKt.trim(input.getText()) : null));
    }

}
