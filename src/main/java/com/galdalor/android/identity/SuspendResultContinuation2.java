/*
 * Kotlin coroutine continuation for PpiRemoteDataSource2.load. On resume, it stores the result,
 * sets the top bit of labelBits as the resume marker, and calls load again with itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    Object result;
    int labelBits;
    final PpiRemoteDataSource2 owner;

    public SuspendResultContinuation2(PpiRemoteDataSource2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        Object load = this.owner.load(this);
        // If load suspends again, the suspension marker is returned as is; otherwise the raw value
        // is returned boxed with Result3.boxImpl.
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (load == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Result3.boxImpl(load);
    }
}
