/*
 * Wraps a Function0 so invoking it runs the delegate, discards the delegate's result and returns
 * Unit; exceptions from the delegate pass through unchanged.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitFunctionInvoker extends Lambda implements Function0 {
    final Function0 delegate;

    public UnitFunctionInvoker(Function0 delegate) {
        super(0);
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        invokeDelegate();
        return Unit.INSTANCE;
    }

    public final void invokeDelegate() {
        this.delegate.invoke();
    }
}
