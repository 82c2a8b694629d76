/*
 * Lets a four-argument QuadFunction be called through VarargsCallable by spreading the first four
 * array elements into invoke.
 */
package com.galdalor.android.identity;

public final class VarargsFunctionAdapter implements VarargsCallable {

    final QuadFunction function;

    public VarargsFunctionAdapter(QuadFunction function) {
        this.function = function;
    }


    @Override
    public Object call(Object... args) {
        // Fewer than four arguments throws ArrayIndexOutOfBoundsException, and any extra arguments
        // are ignored.
        return function.invoke(args[0], args[1], args[2], args[3]);
    }

}
