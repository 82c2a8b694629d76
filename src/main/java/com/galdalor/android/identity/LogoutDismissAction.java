/*
 * Resets the handler's dialog-shown flag through BottomMenuActionHandler's accessor and returns
 * Unit, touching nothing else.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Logout dialog cancelled: the bottom menu may show the dialog again.
 */
public final class LogoutDismissAction extends Lambda implements Function0 {
    final BottomMenuActionHandler handler;

    public LogoutDismissAction(BottomMenuActionHandler handler) {
        // Arity zero, as Function0 takes no arguments.
        super(0);
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        BottomMenuActionHandler.access$setDialogShown$p(this.handler, false);
        return Unit.INSTANCE;
    }
}
