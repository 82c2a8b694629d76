/*
 * Zero-argument action that calls SessionErrorResponseResolver's handleSetupComplete on its owner.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction3 extends Lambda implements Function0 {

    final SessionErrorResponseResolver owner;

    public RefreshAction3(SessionErrorResponseResolver sessionManagerImpl) {
        super(0);

        owner = sessionManagerImpl;
    }

    @Override
    public Object invoke() {
        // The work happens in invoke_2; returning Unit.INSTANCE meets Function0's contract of
        // returning an object.
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        SessionErrorResponseResolver.access$handleSetupComplete(owner);
    }
}
