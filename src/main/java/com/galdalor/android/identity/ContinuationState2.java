package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ContinuationState2 extends ContinuationImpl {
    Object firstArg;
    Object secondArg;
    Object thirdArg;
    Object result;
    int label;

    public ContinuationState2(Continuation1 continuation) {
        super(continuation);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so the suspend call reuses this state object
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        Object outcome = SuspendCalls.run(null, null, (Continuation1)this);
        return outcome;
    }
}
