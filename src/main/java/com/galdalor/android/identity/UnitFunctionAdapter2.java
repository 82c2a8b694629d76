/*
 * Wraps a zero-argument function so that invoking the wrapper runs the function, discards its
 * result and returns Unit.INSTANCE instead.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class UnitFunctionAdapter2 extends Lambda implements Function0 {
    final Function0 function;

    public UnitFunctionAdapter2(Function0 function) {
        super(0);
        this.function = function;
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
        this.function.invoke();
    }
}
