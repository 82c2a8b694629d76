/*
 * Adapts a six-argument action to the varargs Func call, passing the first six arguments in order;
 * fewer than six throw ArrayIndexOutOfBoundsException.
 */
package com.galdalor.android.identity;

public final class SixArgFunctionAdapter implements Func {

    final SixArgumentAction target;

    public SixArgFunctionAdapter(SixArgumentAction sixArgumentAction) {
        this.target = sixArgumentAction;
    }

    @Override
    public Object call(Object... args) {
        return this.target.invoke(args[0], args[1], args[2], args[3], args[4], args[5]);
    }
}
