/*
 * Sends focus changes on one edit text to one of two screen handlers, chosen by an int fixed at
 * construction.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zaldedor.mobile.card_registration.ui.card_registration.CardRegistrationScreen;
import com.zaldedor.mobile.card_registration.ui.create_credentials.CreateCredentialsScreen;

public final class CardFieldFocusListener implements View.OnFocusChangeListener {
    public final int screenType;
    public final AppCompatEditText editText;
    public CardFieldFocusListener(AppCompatEditText editText, int screenType) {
        this.screenType = screenType;
        this.editText = editText;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only 0 selects the card registration handler. Any other value, not just 1, goes to the
        // create-credentials username handler. Both handlers receive the stored edit text plus the
        // view and focus flag.
        switch (screenType) {
            case 0:
                CardRegistrationScreen.onFieldFocusChanged(this.editText, view, hasFocus);
                return;
            default:
                CreateCredentialsScreen.onUsernameFocusChanged(this.editText, view, hasFocus);
                return;
        }
    }
}
