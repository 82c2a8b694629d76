package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendContinuation10 extends InterceptingContinuation {
    Object L$0;
    int label;
    Object result;

    public SuspendContinuation10(Continuation1 continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // The sign bit marks this call as a resume, so loadState continues from the saved label
        // with result.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.loadState(null, null, null, this);
    }
}
