/*
 * Forwards key presses from the passcode keyboard to the confirm-PIN screen's model: digit keys go
 * to enterDigit and delete goes to deleteDigit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.common.views.PasscodeKeyboard;
import com.galdalor.android.retail.journey.cardsmanagement.confirmpin.ConfirmPinScreen;

public final class ConfirmPinKeyboardListener implements PasscodeKeyboard.Listener {

    final ConfirmPinScreen screen;

    public ConfirmPinKeyboardListener(ConfirmPinScreen confirmPinScreen) {
        this.screen = confirmPinScreen;
    }

    @Override
    public void onDelete() {
        // The model is fetched from the screen on every event, never cached here.
        ConfirmPinScreen.peekScreenModel(this.screen).deleteDigit();
    }

    @Override
    public void onDigit(char digit) {
        ConfirmPinScreen.peekScreenModel(this.screen).enterDigit(digit);
    }
}
