/*
 * Forwards passcode keyboard presses on the change-PIN screen to that screen's view model: each
 * digit key calls enterDigit with the pressed character, and the delete key calls deleteDigit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.changepin.ChangePinScreen;
import com.galdalor.android.retail.journey.cardsmanagement.common.views.PasscodeKeyboard;

public final class ChangePinKeyboardListener implements PasscodeKeyboard.Listener {

    final ChangePinScreen screen;

    public ChangePinKeyboardListener(ChangePinScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onDelete() {
        ChangePinScreen.getViewModel(this.screen).deleteDigit();
    }

    @Override
    public void onDigit(char digit) {
        ChangePinScreen.getViewModel(this.screen).enterDigit(digit);
    }
}
