/*
 * Text watcher for the update-password screen that clears error feedback as soon as the user edits
 * the field; only afterTextChanged does work, and the other two callbacks are empty.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordScreen;
import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.Nullable;

public final class ClearErrorTextWatcher implements TextWatcher {
    final TextView textView;
    final UpdatePasswordScreen screen;

    public ClearErrorTextWatcher(TextView textView, UpdatePasswordScreen updatePasswordScreen) {
        this.textView = textView;
        this.screen = updatePasswordScreen;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(@Nullable Editable editable) {
        // Runs after every edit, so any change resets the selected state at once.
        this.textView.setSelected(false);
        TextInputLayout layout = UpdatePasswordScreen.E0(this.screen);
        if (layout != null) {
            // An empty string makes TextInputLayout hide its current error message; when E0 gives
            // null, only the deselect happens.
            layout.setError("");
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }
}
