/*
 * Variadic function adapter that runs a zero-argument callable and rejects any call that passes
 * arguments.
 */
package com.galdalor.android.identity;

public final class ZeroArgFunctionAdapter implements Func {
    final ValueCallable supplier;

    public ZeroArgFunctionAdapter(ValueCallable valueCallable) {
        this.supplier = valueCallable;
    }

    @Override
    public Object call(Object... objArr) {
        // Passing one or more arguments throws IllegalArgumentException without calling the
        // supplier. A null array throws NullPointerException here.
        if (objArr.length == 0) {
            return this.supplier.call();
        }
        throw new IllegalArgumentException("Func0 expecting 0 arguments.");
    }
}
