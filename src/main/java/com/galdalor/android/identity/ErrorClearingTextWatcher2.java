/*
 * Clears the error shown on a TextInputLayout each time its text is edited, so a message about
 * earlier input goes away as soon as the user types.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.Nullable;

public final class ErrorClearingTextWatcher2 implements TextWatcher {

    final TextInputLayout layout;

    public ErrorClearingTextWatcher2(final TextInputLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void onTextChanged(@Nullable final CharSequence s, final int start, final int before, final int count) {
        // no-op
    }

    @Override
    public void afterTextChanged(@Nullable final Editable s) {
        // This runs after every edit, including deletions, and sets the error to an empty string.
        // Neither of the other two callbacks reacts to edits.
        layout.setError("");
    }

    @Override
    public void beforeTextChanged(@Nullable final CharSequence s, final int start, final int count, final int after) {
        // no-op
    }
}
