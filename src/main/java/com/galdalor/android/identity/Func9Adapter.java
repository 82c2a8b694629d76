/*
 * Adapts a nine-argument function to the varargs Func interface, passing the arguments through in
 * order.
 */
package com.galdalor.android.identity;

public final class Func9Adapter implements Func {

    final NineArgFunction function;

    public Func9Adapter(NineArgFunction function) {
        this.function = function;
    }

    @Override
    public Object call(Object... args) {
        // Any other count, including zero, throws before the function is called.
        if (args.length != 9) {
            throw new IllegalArgumentException("Func9 expecting 9 arguments.");
        }
        return function.invoke(args[0], args[1], args[2], args[3], args[4], args[5],
                args[6], args[7], args[8]);
    }
}
