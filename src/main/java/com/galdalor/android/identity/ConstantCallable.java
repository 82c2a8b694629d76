/*
 * Callable that returns, on every call, the same value it was constructed with, which may be null.
 */
package com.galdalor.android.identity;

public final class ConstantCallable implements ValueCallable {

    final ThreadedTaskRunner owner;
    final Object value;

    public ConstantCallable(ThreadedTaskRunner owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object call() {
        return this.value;
    }
}
