/*
 * Wraps a SessionController as a no-argument function: invoking it calls
 * SessionController.openAddContactBridge with the owner and returns Unit, so it can be passed
 * wherever a Function0 callback is expected.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForwardingAction extends Lambda implements Function0 {
    final SessionController owner;

    public ForwardingAction(SessionController controller) {
        super(0);
        this.owner = controller;
    }

    @Override
    public Object invoke() {
        this.openAddContact();
        return Unit.INSTANCE;
    }

    public final void openAddContact() {
        SessionController.openAddContactBridge(this.owner);
    }
}
