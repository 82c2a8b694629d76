/*
 * Adapts a no-argument Action0 to the varargs Func interface. It runs the action and returns null
 * only when called with zero arguments, and throws otherwise.
 */
package com.galdalor.android.identity;

public final class Action0Adapter implements Func {
    final Action0 action0;

    public Action0Adapter(Action0 action0) {
        this.action0 = action0;
    }

    @Override
    public  Void call(Object... objArr) {
        if (objArr.length == 0) {
            this.action0.call();
            return null;
        }
        throw new IllegalArgumentException("Action0 expecting 0 arguments.");
    }
}
