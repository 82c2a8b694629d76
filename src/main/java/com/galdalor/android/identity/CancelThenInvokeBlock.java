package com.galdalor.android.identity;

public final class CancelThenInvokeBlock extends ArityLambda implements NoArgFunction {

    public CancelThenInvokeBlock(Cancellable cancellable, NoArgFunction e2) {
        super(0);
        this.cancellable = cancellable;
        this.block = e2;
    }

    final Cancellable cancellable;
    final NoArgFunction block;

    /**
     * Cancels first, then runs the block. If cancel throws, the block does not run.
     */
    public final void cancelAndInvoke() {
        this.cancellable.cancel();
        this.block.invoke();
    }

    @Override
    public Object invoke() {
        cancelAndInvoke();
        return UnitValue.INSTANCE;
    }
}
