/*
 * Adapts a two-argument Combiner to a varargs call: call(a, b) returns combine(a, b), while zero,
 * one or three arguments throw IllegalArgumentException.
 */
package com.galdalor.android.identity;

public final class Func2Adapter implements VarargsCallable {
    final Combiner func;

    public Func2Adapter(Combiner func) {
        this.func = func;
    }

    @Override
    public Object call(Object... args) {
        if (args.length != 2) {
            throw new IllegalArgumentException("Func2 expecting 2 arguments.");
        } else {
            return this.func.combine(args[0], args[1]);
        }
    }
}
