/*
 * Adapts a five-argument function to a varargs Func call.
 */
package com.galdalor.android.identity;

public final class Func5Adapter implements Func {
    final FivePartFunction function;

    public Func5Adapter(FivePartFunction function) {
        this.function = function;
    }

    @Override
    public Object call(Object ... objectArray) {
        // Exactly five arguments are required. Fewer or more throw before the function is called.
        if (objectArray.length != 5) {
            throw new IllegalArgumentException("Func5 expecting 5 arguments.");
        }
        return this.function.invoke(objectArray[0], objectArray[1], objectArray[2], objectArray[3], objectArray[4]);
    }
}
