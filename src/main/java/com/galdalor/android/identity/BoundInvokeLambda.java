/*
 * A zero-argument function with its argument fixed in advance: each invoke passes the stored
 * argument to the stored single-argument block and returns that block's result unchanged.
 */
package com.galdalor.android.identity;

public final class BoundInvokeLambda extends LambdaBase implements Function0 {
    final SingleArgBlock function;
    final CallRecorderBase argument;

    public BoundInvokeLambda(SingleArgBlock singleArgBlock, CallRecorderBase callRecorderBase) {
        super(0);
        this.function = singleArgBlock;
        this.argument = callRecorderBase;
    }

    @Override // com.galdalor.android.identity.Function0
    public final Object invoke() {
        return this.function.invoke(this.argument);
    }
}
