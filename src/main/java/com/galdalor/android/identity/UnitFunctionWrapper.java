/*
 * Wraps a zero-argument function so that calling the wrapper runs the function, discards its
 * result and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitFunctionWrapper extends Lambda implements Function0 {
    final Function0 function;

    public UnitFunctionWrapper(Function0 function) {
        super(0);
        this.function = function;
    }

    @Override
    public Object invoke() {
        // invoke_2 does the work; invoke adds the Unit result that Function0 requires.
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.function.invoke();
    }
}
