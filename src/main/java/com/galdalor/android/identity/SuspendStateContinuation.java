/*
 * Continuation for a suspended PpiRemoteDataSource2.load call. On resumption it records the
 * result, flags label and calls load again, passing itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {

    Object spill;

    Object result;

    int label;

    final PpiRemoteDataSource2 source;

    public SuspendStateContinuation(PpiRemoteDataSource2 ppiRemoteDataSource2,
            Continuation continuation) {
        super(continuation);
        this.source = ppiRemoteDataSource2;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = source.load(this);
        // If load suspends again, the marker is passed up unchanged. Otherwise the raw outcome is
        // boxed into a Result3 before returning.
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return Result3.m166boximpl(outcome);
    }
}
