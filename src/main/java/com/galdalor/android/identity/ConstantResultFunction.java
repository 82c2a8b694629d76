/*
 * Adapts a four-argument consumer into a four-argument function with a preset result.
 */
package com.galdalor.android.identity;

public final class ConstantResultFunction implements Function4 {
    final QuadConsumer delegate;
    final Object result;

    public ConstantResultFunction(QuadConsumer quadConsumer, Object result) {
        this.delegate = quadConsumer;
        this.result = result;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        // The delegate runs first with all four arguments, and then the fixed result is returned
        // no matter what the delegate did. If the delegate throws, nothing is returned.
        this.delegate.accept(arg0, arg1, arg2, arg3);
        return this.result;
    }
}
