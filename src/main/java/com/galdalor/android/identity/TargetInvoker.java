/*
 * A no-argument callback that asks the captured ContactsViewModel to launch a refresh each time it
 * runs, then returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TargetInvoker extends Lambda implements Function0 {
    final ContactsViewModel target;
    public TargetInvoker(ContactsViewModel target) {
        super(0);
        this.target = target;
    }

    @Override
    public Object invoke() {
        this.invokeRefresh();
        return Unit.INSTANCE;
    }

    public final void invokeRefresh() {
        this.target.launchRefresh();
    }
}
