package com.galdalor.android.identity;

public final class DelegatingFunction0 extends LambdaBase implements ZeroArgFunction {
    final ZeroArgFunction delegate;

    public DelegatingFunction0(ZeroArgFunction function0) {
        super(0);
        this.delegate = function0;
    }

    @Override
    public Object invoke() {
        invokeDelegate();
        return KotlinUnit.UNIT;
    }

    public final void invokeDelegate() {
        // The delegate's result is discarded, and invoke always returns Unit.
        delegate.invoke();
    }
}
