package com.galdalor.android.identity;

public final class UnitFunctionWrapper extends Lambda implements Function0 {
    final Function0 function;

    public UnitFunctionWrapper(Function0 function0) {
        super(0);
        this.function = function0;
    }

    /**
     * Runs the wrapped function, drops its result and always returns Unit.
     */
    @Override
    public Object invoke() {
        invoke_2();
        return KotlinUnit.UNIT;
    }

    public final void invoke_2() {
        this.function.invoke();
    }
}
