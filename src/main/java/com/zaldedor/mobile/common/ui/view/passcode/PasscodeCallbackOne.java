/*
 * Delete-key callback for PasscodeKeyboard: invoke forwards the press to the keyboard's current
 * listener as onDeletePressed and returns Unit.
 */
package com.zaldedor.mobile.common.ui.view.passcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class PasscodeCallbackOne extends Lambda implements Function0 {
    final PasscodeKeyboard keyboard;


    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // The listener is read at click time, so one set after construction is used; with none set
        // the press is dropped.
        PasscodeKeyboard.PasscodeListener listener = this.keyboard.getListener();
        if (listener != null) {
            listener.onDeletePressed();
        }
    }

    public PasscodeCallbackOne(PasscodeKeyboard passcodeKeyboard) {
        super(0);
        this.keyboard = passcodeKeyboard;
    }
}
