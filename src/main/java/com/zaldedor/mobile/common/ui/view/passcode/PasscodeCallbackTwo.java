package com.zaldedor.mobile.common.ui.view.passcode;

import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.v88;
import com.galdalor.android.identity.x0a;

public final class PasscodeCallbackTwo extends x0a implements v88 {
    final PasscodeKeyboard keyboard;


    @Override
    public Object invoke() {
        execute();
        return ogj.a;
    }

    /**
     * Forwards the biometric key to the listener. When no listener is attached the tap is ignored,
     * not treated as an error.
     */
    public final void execute() {
        PasscodeKeyboard.PasscodeListener listener = this.keyboard.getListener();
        if (listener != null) {
            listener.onBiometricPressed();
        }
    }

    public PasscodeCallbackTwo(PasscodeKeyboard passcodeKeyboard) {
        super(0);
        this.keyboard = passcodeKeyboard;
    }
}
