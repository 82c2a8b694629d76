package com.galdalor.android.identity;

public final class UnitFunctionAdapter2 extends LambdaBase implements Function0 {
    final Function0 function;

    public UnitFunctionAdapter2(Function0 function0) {
        super(0);
        this.function = function0;
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return KotlinUnit.UNIT;
    }

    public final void invokeUnit() {
        this.function.invoke();
    }
}
