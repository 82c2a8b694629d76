/*
 * Continuation for a suspending ResultFetcher.fetch call: on resumption it saves the result, sets
 * the sign bit of label and calls fetch again with itself as the continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation3 extends ContinuationImpl {
    Object result;
    int label;


    public SuspendResultContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit, leaving the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return ResultFetcher.fetch(null, this);
    }
}
