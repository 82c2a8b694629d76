/*
 * A zero-argument function that, when invoked, calls DelayedActions.Owner.perform with the
 * captured owner, force flag and callback, then returns Unit. invokeAction does the same work
 * without the Function0 wrapper.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelayedActionRunnable extends Lambda implements Function0 {
    final DelayedActions.Callback callback;
    final boolean force;
    final DelayedActions.Owner owner;

    public DelayedActionRunnable(DelayedActions.Owner owner, boolean force, DelayedActions.Callback callback) {
        super(0);
        this.owner = owner;
        this.force = force;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        DelayedActions.Owner.perform(this.owner, this.force, this.callback);
    }
}
