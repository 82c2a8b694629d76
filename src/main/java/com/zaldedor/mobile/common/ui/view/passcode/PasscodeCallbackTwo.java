/*
 * Biometric-key callback for PasscodeKeyboard: invoke passes the press on to the keyboard's
 * current listener as onBiometricPressed and returns Unit.
 */
package com.zaldedor.mobile.common.ui.view.passcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class PasscodeCallbackTwo extends Lambda implements Function0 {
    final PasscodeKeyboard keyboard;


    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // Read on every press rather than stored, so a later listener change takes effect; a null
        // listener means nothing happens.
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
