/*
 * Continuation for SuspendOperation.execute that stores the resumed result and calls execute again
 * with itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumeContinuation7 extends InterceptingContinuation {
    Object L$0;
    Object result;
    int label;
    final SuspendOperation this$0;

    public ResumeContinuation7(SuspendOperation suspendOperation, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendOperation;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // ORs the sign bit into label before re-entering execute, and the lower bits stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
