/*
 * Character-key callback: on invoke it reads the button's label and passes its first character to
 * the keyboard's listener, doing nothing when no listener is set.
 */
package com.zaldedor.mobile.common.ui.view.passcode;

import android.widget.Button;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasscodeSubmitAction extends Lambda implements Function0 {
    final PasscodeKeyboard keyboard;
    final Button button;


    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        PasscodeKeyboard.PasscodeListener listener = this.keyboard.getListener();
        if (listener != null) {
            CharSequence text = this.button.getText();
            Intrinsics.checkNotNullExpressionValue(text, "text");
            // The label is read at click time, so a button labelled "7" sends '7'; an empty label
            // makes StringsKt.first throw NoSuchElementException.
            listener.onCharacterPressed(StringsKt.first(text));
        }
    }

    public PasscodeSubmitAction(PasscodeKeyboard passcodeKeyboard, Button button) {
        super(0);
        this.keyboard = passcodeKeyboard;
        this.button = button;
    }
}
