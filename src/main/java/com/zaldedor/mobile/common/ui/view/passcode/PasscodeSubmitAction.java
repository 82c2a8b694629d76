package com.zaldedor.mobile.common.ui.view.passcode;

import android.widget.Button;

import com.galdalor.android.identity.dah;
import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v88;
import com.galdalor.android.identity.x0a;

public final class PasscodeSubmitAction extends x0a implements v88 {
    final PasscodeKeyboard keyboard;
    final Button button;


    @Override
    public Object invoke() {
        execute();
        return ogj.a;
    }

    /**
     * The button's label is passed through dah.V6 to onCharacterPressed. It is read only when a
     * listener exists; otherwise the press does nothing.
     */
    public final void execute() {
        PasscodeKeyboard.PasscodeListener listener = this.keyboard.getListener();
        if (listener != null) {
            CharSequence text = this.button.getText();
            qa9.o(text, "text");
            listener.onCharacterPressed(dah.V6(text));
        }
    }

    public PasscodeSubmitAction(PasscodeKeyboard passcodeKeyboard, Button button) {
        super(0);
        this.keyboard = passcodeKeyboard;
        this.button = button;
    }
}
