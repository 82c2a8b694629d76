/*
 * Continuation state for resuming SuspendOperations.execute after a suspension. It stores the
 * resume result and calls execute again with itself as the continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRestartContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;

    public SuspendRestartContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // ORing in -2147483648 sets the sign bit of label while keeping its lower bits.
        this.label = this.label | -2147483648;
        // Both leading arguments are null and only this continuation is passed.
        return SuspendOperations.execute(null, null, this);
    }
}
