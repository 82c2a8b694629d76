package com.galdalor.android.identity;

import android.widget.Button;

import com.galdalor.android.retail.journey.cardsmanagement.common.views.PasscodeKeyboard;

/**
 * Zero-argument action wired to a keypad button; running it forwards that button's label as the
 * entered digit.
 */
public final class PasscodeSubmitAction
extends x0a
implements v88 {
    final PasscodeKeyboard keyboard;
    final Button submitButton;

    public PasscodeSubmitAction(PasscodeKeyboard passcodeKeyboard, Button button) {
        this.keyboard = passcodeKeyboard;
        this.submitButton = button;
        super(0);
    }

    @Override
    public Object invoke() {
        this.dispatchDigit();
        return ogj.a;
    }

    /**
     * Does nothing when no listener is attached, so presses before registration are dropped.
     */
    public final void dispatchDigit() {
        PasscodeKeyboard.Listener listener = this.keyboard.getListener();
        if (listener != null) {
            CharSequence text = this.submitButton.getText();
            qa9.o(text, (String)"text");
            listener.onDigit(dah.V6(text));
        }
    }
}
