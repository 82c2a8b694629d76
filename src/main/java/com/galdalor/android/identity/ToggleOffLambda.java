/*
 * Zero-argument callback that marks the session-end dialog as no longer shown by setting shown to
 * false on the owner's dialog state holder. invoke calls toggleOff and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleOffLambda extends Lambda implements Function0 {
    final SessionEndDialogHandler owner;

    public ToggleOffLambda(SessionEndDialogHandler sessionEndDialogHandler) {
        super(0);
        this.owner = sessionEndDialogHandler;
    }

    @Override
    public Object invoke() {
        toggleOff();
        return Unit.INSTANCE;
    }

    public final void toggleOff() {
        SessionEndDialogHandler.dialogStateHolderOf(this.owner).setShown(false);
    }
}
