/*
 * A callback that ignores its argument and returns the value captured at construction on every
 * call.
 */
package com.galdalor.android.identity;

public final class ConstantFunction implements ValueCallback {
    final yjc$a parent;
    final Object value;

    public ConstantFunction(yjc$a parent, Object obj) {
        this.parent = parent;
        this.value = obj;
    }

    @Override
    public Object call(Object obj) {
        return this.value;
    }
}
