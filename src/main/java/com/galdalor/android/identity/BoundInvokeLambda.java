package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Captures a block and its argument, so the call can run later with no arguments.
 */
public final class BoundInvokeLambda extends Lambda implements Function0 {
    final Function1 function;
    final CallRecorderBase argument;

    public BoundInvokeLambda(Function1 singleArgBlock, CallRecorderBase callRecorderBase) {
        super(0);
        this.function = singleArgBlock;
        this.argument = callRecorderBase;
    }

    @Override // com.galdalor.android.identity.Function0
    public final Object invoke() {
        return this.function.invoke(this.argument);
    }
}
