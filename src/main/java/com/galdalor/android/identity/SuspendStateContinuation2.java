/*
 * Continuation that holds suspended state for SuspendRunner.run: three argument slots, the label
 * and the last result. On resume, invokeSuspend stores the result, ORs Integer.MIN_VALUE into
 * label to set its sign bit while keeping the lower bits, then calls run with null arguments and
 * this continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendStateContinuation2 extends ContinuationImpl {
    Object firstArgument;
    int label;
    Object result;
    Object secondArgument;
    Object thirdArgument;

    public SuspendStateContinuation2(Continuation continuationHandler) {
        super(continuationHandler);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, null, null, this);
    }
}
