/*
 * Forwards keypad events to an AbstractPasscodeFragment: a digit goes to onKeyPressed, delete goes
 * to onBackspacePressed.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.PasscodeKeyboard;

public final class PasscodeFragmentKeyboardListener implements PasscodeKeyboard.Listener {
    final AbstractPasscodeFragment fragment;

    public PasscodeFragmentKeyboardListener(AbstractPasscodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDigitKey(char digit) {
        this.fragment.onKeyPressed(digit);
    }

    @Override
    public void onDeleteKey() {
        this.fragment.onBackspacePressed();
    }

    /**
     * Biometric key presses are ignored; nothing reaches the fragment.
     */
    @Override
    public void onBiometricKey() {
    }
}
