/*
 * Forwards each edit of the phone number field to the screen's view model; only afterTextChanged
 * acts.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.identity.journey.userprofile.phonenumber.add.AddPhoneNumberScreen;

import org.jetbrains.annotations.Nullable;

public final class AddPhoneNumberTextWatcher implements TextWatcher {
    final AddPhoneNumberScreen screen;

    public AddPhoneNumberTextWatcher(final AddPhoneNumberScreen screen) {
        this.screen = screen;
    }

    /**
     * Validation is reset before the new value is passed on, so onPhoneNumberChanged runs after
     * the reset. A null Editable is sent as an empty string, never as null.
     */
    @Override
    public void afterTextChanged(@Nullable final Editable text) {
        AddPhoneNumberScreen.getViewModel(this.screen).resetValidation();
        AddPhoneNumberScreen.getViewModel(this.screen).onPhoneNumberChanged(text == null ? "" : text);
    }

    @Override
    public void beforeTextChanged(@Nullable final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(@Nullable final CharSequence s, final int start, final int before, final int count) {
    }
}
