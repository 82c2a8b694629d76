package com.galdalor.android.identity;

public final class UnitLambda extends LambdaBase implements Function0 {
    final Function0 block;

    public UnitLambda(Function0 function0) {
        super(0);
        this.block = function0;
    }

    @Override
    public Object invoke() {
        // Runs the block and discards its result, always returning Unit.
        invokeBlock();
        return KotlinUnit.UNIT;
    }

    public final void invokeBlock() {
        this.block.invoke();
    }
}
