/*
 * Lets a TriFunction be called through VarargsCallable by passing args[0], args[1] and args[2] to
 * accept. Fewer than three arguments throws, and extra arguments are ignored.
 */
package com.galdalor.android.identity;

public final class VarargsCallAdapter implements VarargsCallable {
    final TriFunction function;

    public VarargsCallAdapter(TriFunction function) {
        this.function = function;
    }

    @Override
    public Object call(Object... args) {
        return this.function.accept(args[0], args[1], args[2]);
    }
}
