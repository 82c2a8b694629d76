package com.zaldedor.mobile.common.ui.view.passcode;

import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.v88;
import com.galdalor.android.identity.x0a;

public final class PasscodeCallbackOne extends x0a implements v88 {
    final PasscodeKeyboard keyboard;


    @Override
    public Object invoke() {
        execute();
        return ogj.a;
    }

    /**
     * With no listener attached, a delete tap is dropped silently rather than failing. The
     * keyboard works without one.
     */
    public final void execute() {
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
