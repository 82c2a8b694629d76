/*
 * Lets a three-argument TriFunction be called through a varargs interface.
 */
package com.galdalor.android.identity;

public final class Func3Adapter implements VarargsCallable {

    final TriFunction function;

    public Func3Adapter(TriFunction function) {
        this.function = function;
    }

    @Override
    public Object call(Object... args) {
        // Exactly three arguments are required and are passed in order; two or four arguments
        // throw IllegalArgumentException.
        if (args.length == 3) {
            TriFunction function = this.function;
            return function.accept(args[0], args[1], args[2]);
        } else {
            throw new IllegalArgumentException("Func3 expecting 3 arguments.");
        }
    }
}
