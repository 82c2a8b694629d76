/*
 * Adapts a zero-argument function so that calling it yields Unit: invoke runs the wrapped function
 * through invokeUnit and discards whatever it returned.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitInvoker extends Lambda implements Function0 {

    final Function0 function;

    public UnitInvoker(Function0 function0) {
        super(0);
        function = function0;
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
        function.invoke();
    }
}
