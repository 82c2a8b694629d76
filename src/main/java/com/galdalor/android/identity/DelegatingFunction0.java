/*
 * Wraps another zero-argument function. When invoked, it calls that function only for its side
 * effects, discards its result and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegatingFunction0 extends Lambda implements Function0 {
    final Function0 delegate;

    public DelegatingFunction0(Function0 delegate) {
        super(0);
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        invokeDelegate();
        return Unit.INSTANCE;
    }

    public final void invokeDelegate() {
        delegate.invoke();
    }
}
