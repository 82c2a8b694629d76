package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the session-end dialog goes away: clears the shown flag so the next session end can
 * show the dialog again.
 */
public final class SessionEndDismissCallback extends Lambda implements Function0 {
    final SessionEndDialogHandler holder;

    public SessionEndDismissCallback(SessionEndDialogHandler holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        SessionEndDialogHandler.dialogStateHolderOf(holder).setShown(false);
        return Unit.INSTANCE;
    }
}
