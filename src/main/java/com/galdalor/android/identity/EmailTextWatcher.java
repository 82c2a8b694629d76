package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.identity.journey.userprofile.email.edit.EditEmailScreen;

import org.jetbrains.annotations.Nullable;

/**
 * Passes text changes of the email field to the presenter of the {@link EditEmailScreen}.
 */
public final class EmailTextWatcher implements TextWatcher {
    public EmailTextWatcher(EditEmailScreen screen) {
        this.screen = screen;
    }

    /**
     * Resets the presenter state and passes the new text to it.
     */
    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // Runs after every edit, deletions included. The state is reset before the new text is
        // passed on.
        EditEmailScreen.getPresenterOf(screen).resetState();
        // A null editable is passed as an empty string, so the presenter always receives text.
        EditEmailScreen.getPresenterOf(screen).updateEmail(editable == null ? "" : editable);
    }

    /**
     * Only the final text matters, so the before and during callbacks stay empty.
     */
    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {}

    /**
     * The screen whose email field is watched.
     */
    final EditEmailScreen screen;
}
