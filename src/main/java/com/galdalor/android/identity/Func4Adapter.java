/*
 * Adapts a four-argument Function4 to the variadic Func interface.
 */
package com.galdalor.android.identity;

public final class Func4Adapter implements Func {
    final Function4 function;

    public Func4Adapter(Function4 function4) {
        this.function = function4;
    }

    @Override
    public Object call(Object... objArr) {
        // Arguments are passed by position. Three or five arguments throw IllegalArgumentException
        // instead of reaching the function.
        if (objArr.length == 4) {
            return this.function.invoke(objArr[0], objArr[1], objArr[2], objArr[3]);
        }
        throw new IllegalArgumentException("Func4 expecting 4 arguments.");
    }
}
