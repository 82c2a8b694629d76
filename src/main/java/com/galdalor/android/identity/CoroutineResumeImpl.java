/*
 * Continuation passed to CoroutineHelpers.execute; on resume it stores the result and calls
 * execute again with this object and two null arguments.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineResumeImpl extends InterceptingContinuation {
    Object first;
    Object second;
    Object result;
    int label;

    public CoroutineResumeImpl(Continuation1 continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit is set and the lower bits of label are kept unchanged.
        this.label |= -2147483648;
        return CoroutineHelpers.execute(null, null, this);
    }
}
