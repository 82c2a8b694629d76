/*
 * Continuation for CardsRepositoryImpl.fetchFee. On resumption it stores the result in thirdArg,
 * sets the flag bit in resumeState, and calls fetchFee again with itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    Object firstArg;
    Object secondArg;
    Object thirdArg;
    int resumeState;
    final CardsRepositoryImpl owner;

    public SuspendContinuation9(CardsRepositoryImpl cardsRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = cardsRepositoryImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.thirdArg = result;
        // Sets only the sign bit and keeps the lower bits, so fetchFee can tell a resumption from
        // a first call.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.fetchFee(null, this);
    }
}
