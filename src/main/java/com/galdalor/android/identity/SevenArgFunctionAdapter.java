/*
 * Adapts a SevenArgFunction to VarargsCallable by passing array elements 0 to 6 in order. Any
 * other length throws IllegalArgumentException before the function is called.
 */
package com.galdalor.android.identity;

public final class SevenArgFunctionAdapter implements VarargsCallable {

    final SevenArgFunction function;

    public SevenArgFunctionAdapter(SevenArgFunction sevenArgFunction) {
        this.function = sevenArgFunction;
    }

    @Override
    public Object call(Object... obj) {
        if (obj.length != 7) {
            throw new IllegalArgumentException("Func7 expecting 7 arguments.");
        }
        return function.apply(obj[0], obj[1], obj[2], obj[3], obj[4], obj[5], obj[6]);
    }
}
