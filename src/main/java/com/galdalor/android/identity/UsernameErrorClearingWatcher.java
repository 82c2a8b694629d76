/*
 * Watches the username field and reacts only after an edit is complete: it clears the selected
 * state of the given TextView and sets an empty error on the screen's username input layout. The
 * two earlier callbacks do nothing.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.galdalor.android.identity.journey.authentication.username.UsernameScreen;
import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.Nullable;

public final class UsernameErrorClearingWatcher implements TextWatcher {
    final TextView textView;
    final UsernameScreen screen;

    public UsernameErrorClearingWatcher(TextView textView, UsernameScreen screen) {
        this.textView = textView;
        this.screen = screen;
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
        // no-op
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        this.textView.setSelected(false);
        TextInputLayout layout = UsernameScreen.getUsernameLayout(this.screen);
        // The layout lookup may return null, so the error is only set when a layout was found.
        if (layout != null) {
            layout.setError("");
        }

    }
}
