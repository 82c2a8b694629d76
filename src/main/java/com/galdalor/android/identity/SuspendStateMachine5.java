package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendStateMachine5 extends InterceptingContinuation {

    Object L$0;
    Object result;
    int label;
    final SddSetupRepository owner;

    public SuspendStateMachine5(SddSetupRepository repository, Continuation1 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit of label before fetch is re-entered with this same object. The lower
        // bits of label are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
