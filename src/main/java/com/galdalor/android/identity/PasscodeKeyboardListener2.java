/*
 * Forwards passcode keyboard presses to the code setup screen's view model: characters are
 * appended and delete removes the last one, with the view model fetched again on each press.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.ui.view.passcode.PasscodeKeyboard;
import com.zaldedor.mobile.transaction_code.presentation.screen.setup.CodeSetupScreen;

public final class PasscodeKeyboardListener2 implements PasscodeKeyboard.PasscodeListener {
    final CodeSetupScreen screen;

    public PasscodeKeyboardListener2(CodeSetupScreen codeSetupScreen) {
        this.screen = codeSetupScreen;
    }

    @Override
    public void onDeletePressed() {
        CodeSetupScreen.viewModelOf(this.screen).removeLastCharacter();
    }

    @Override
    public void onCharacterPressed(char c) {
        CodeSetupScreen.viewModelOf(this.screen).appendCharacter(c);
    }

    /**
     * Biometric presses have no effect on this screen.
     */
    @Override
    public void onBiometricPressed() {
    }
}
