/*
 * Function0 that forwards a button's label to a passcode keyboard's listener as one digit when
 * invoked. Nothing happens if no listener is attached.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import android.widget.Button;

import com.galdalor.android.retail.journey.cardsmanagement.common.views.PasscodeKeyboard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasscodeSubmitAction
extends Lambda
implements Function0 {
    final PasscodeKeyboard keyboard;
    final Button submitButton;

    public PasscodeSubmitAction(PasscodeKeyboard passcodeKeyboard, Button button) {
        super(0);
        this.keyboard = passcodeKeyboard;
        this.submitButton = button;
    }

    @Override
    public Object invoke() {
        this.dispatchDigit();
        return Unit.INSTANCE;
    }

    public final void dispatchDigit() {
        PasscodeKeyboard.Listener listener = this.keyboard.getListener();
        if (listener != null) {
            CharSequence text = this.submitButton.getText();
            Intrinsics.checkNotNullExpressionValue(text, "text");
            // Only the first character of the label is sent, so a label of "7" sends '7'. An empty
            // label makes StringsKt.first throw NoSuchElementException.
            listener.onDigit(StringsKt.first(text));
        }
    }
}
