/*
 * Text watcher that forwards each completed edit of the phone number field to the screen's view
 * model. The before-change and on-change callbacks do nothing.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.identity.journey.userprofile.phonenumber.edit.EditPhoneNumberScreen;

import org.jetbrains.annotations.Nullable;

public final class EditPhoneNumberTextWatcher implements TextWatcher {
    final EditPhoneNumberScreen screen;

    public EditPhoneNumberTextWatcher(EditPhoneNumberScreen screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // a0 is always called before b0 receives the new text. A null Editable is passed on as an
        // empty string, so b0 never receives null.
        EditPhoneNumberScreen.p0(this.screen).a0();
        EditPhoneNumberScreen.p0(this.screen).b0(editable == null ? "" : editable);
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int n, int n2, int n3) {
    }
}
