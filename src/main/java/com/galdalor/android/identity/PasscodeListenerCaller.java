/*
 * Callback that tells the passcode keyboard's listener that the delete key was pressed.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.PasscodeKeyboard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasscodeListenerCaller extends Lambda<Unit> implements Function0<Unit> {
    final PasscodeKeyboard $listener;

    public PasscodeListenerCaller(PasscodeKeyboard passcodeKeyboard) {
        super(0);
        this.$listener = passcodeKeyboard;
    }

    @Override
    public Unit invoke() {
        notifyDeleteKey();
        return Unit.INSTANCE;
    }

    public final void notifyDeleteKey() {
        // The listener is fetched on every call, so one set or cleared later is honored. When none
        // is set, the call does nothing.
        PasscodeKeyboard.Listener listener = $listener.getListener();
        if (listener != null) {
            listener.onDeleteKey();
        }
    }
}
