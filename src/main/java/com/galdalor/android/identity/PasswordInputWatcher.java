/*
 * Pushes edits of the new-password field into EnterNewPasswordViewModel. Only afterTextChanged
 * acts: it first calls showNewPasswordError, then stores the field's current text, trimmed, as the
 * new password. The other two TextWatcher callbacks do nothing.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.identity.journey.userprofile.password.newPassword.EnterNewPasswordScreen;
import com.galdalor.android.identity.journey.userprofile.password.newPassword.EnterNewPasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;

public final class PasswordInputWatcher implements TextWatcher {

    final TextInputEditText input;
    final EnterNewPasswordScreen screen;

    public PasswordInputWatcher(EnterNewPasswordScreen enterNewPasswordScreen, TextInputEditText textInputEditText) {
        super();
        screen = enterNewPasswordScreen;
        input = textInputEditText;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        EnterNewPasswordScreen.accessViewModel(screen).showNewPasswordError();
        EnterNewPasswordViewModel viewModel = EnterNewPasswordScreen.accessViewModel(screen);
        // The editable argument is ignored; the watched field is queried directly. Whitespace is
        // trimmed from both ends before the text is stored.
        Editable text = input.getText();
        viewModel.setNewPassword(String.valueOf(text != null ? StringsKt.trim(text) : null));
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }
}
