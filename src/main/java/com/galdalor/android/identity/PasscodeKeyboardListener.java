/*
 * Forwards passcode keypad input to the auth screen's input controller, where digit keys add a
 * digit and the delete key removes one; biometric key presses are ignored.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.PasscodeKeyboard;
import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthScreen;

public final class PasscodeKeyboardListener implements PasscodeKeyboard.Listener {
    final PasscodeAuthScreen screen;

    public PasscodeKeyboardListener(PasscodeAuthScreen passcodeAuthScreen) {
        this.screen = passcodeAuthScreen;
    }

    @Override
    public void onDigitKey(char c) {
        // The controller is fetched from the screen on each key press rather than cached here.
        this.screen.getPasscodeInputController().enterDigit(c);
    }

    @Override
    public void onDeleteKey() {
        this.screen.getPasscodeInputController().deleteDigit();
    }

    @Override
    public void onBiometricKey() {
    }
}
