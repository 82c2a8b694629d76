/*
 * Function that forwards a delete press to the listener currently set on a PasscodeKeyboard.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.common.views.PasscodeKeyboard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasscodeKeyboardListenerInvoker extends Lambda implements Function0 {
    final PasscodeKeyboard $this_invokeListener;

    public PasscodeKeyboardListenerInvoker(PasscodeKeyboard keyboard) {
        super(0);
        this.$this_invokeListener = keyboard;
    }

    @Override
    public Object invoke() {
        this.invokeDelete();
        return Unit.INSTANCE;
    }

    public final void invokeDelete() {
        // The listener is read at call time, so a listener set after this object was created is
        // still used. A null listener makes the call a no-op.
        PasscodeKeyboard.Listener listener = this.$this_invokeListener.getListener();
        if (listener != null) {
            listener.onDelete();
        }
    }
}
