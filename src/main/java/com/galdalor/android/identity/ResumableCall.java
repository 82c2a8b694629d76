/*
 * Continuation passed to RetryCallback.execute. When resumed, it stores the result and calls
 * execute again with itself as the continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumableCall extends InterceptingContinuation {
    // Values kept across suspension points.
    Object spilledFirst;
    Object spilledSecond;
    Object result;
    int label;
    final RetryCallback owner;

    public ResumableCall(RetryCallback input, Continuation1 completion) {
        super(completion);
        owner = input;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets only the sign bit of label and leaves its lower bits unchanged. execute then
        // receives null as its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
