/*
 * When invoked, wraps the stored action in a ViewDataForwarder and submits it to the owner's
 * dispatcher, then returns Unit; the action itself is never called directly here.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeferredActionLambda extends Lambda implements Function0 {
    final ViewDataHost owner;
    final Function1 action;

    public DeferredActionLambda(ViewDataHost owner, Function1 action) {
        super(0);
        this.owner = owner;
        this.action = action;
    }

    @Override
    public Object invoke() {
        dispatch();
        return Unit.INSTANCE;
    }

    public final void dispatch() {
        // The dispatcher is looked up on every call rather than captured at construction.
        ViewDataHost.getDispatcher(this.owner).submit(new ViewDataForwarder(this.action));
    }
}
