/*
 * Continuation state for SuspendHelpers.loadState. On resumption it stores the result, sets the
 * sign bit of label, and calls loadState again with null arguments and this continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;

    public SuspendContinuation10(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.loadState(null, null, null, this);
    }
}
