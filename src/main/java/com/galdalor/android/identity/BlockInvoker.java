package com.galdalor.android.identity;

public final class BlockInvoker extends LambdaBase implements Function0 {
    final Function0 $block;

    public BlockInvoker(Function0 function0) {
        super(0);
        this.$block = function0;
    }

    @Override
    public Object invoke() {
        invokeBlock();
        return KotlinUnit.INSTANCE;
    }

    public final void invokeBlock() {
        this.$block.invoke();
    }
}
