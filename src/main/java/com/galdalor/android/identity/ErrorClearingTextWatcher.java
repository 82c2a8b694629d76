/*
 * Clears the error shown on a TextInputLayout once the text it watches changes, so a validation
 * message disappears when the user edits the field.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.Nullable;

public final class ErrorClearingTextWatcher implements TextWatcher {

    final TextInputLayout inputLayout;

    public ErrorClearingTextWatcher(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // Passing null removes the current error; this runs after every edit, whether or not an
        // error is showing.
        inputLayout.setError(null);
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }
}
