/*
 * Wraps a zero-argument function so that invoking the wrapper runs it, discards its result and
 * returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitActionWrapper extends Lambda implements Function0 {

    final Function0 action;

    public UnitActionWrapper(Function0 action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() { run(); return Unit.INSTANCE; }

    public final void run() { this.action.invoke(); }
}
