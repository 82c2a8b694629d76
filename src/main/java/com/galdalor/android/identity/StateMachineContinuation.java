/*
 * Continuation that resumes a suspended RequestBuilder3.execute call: it stores the delivered
 * result, flags its state, and calls execute again with itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {

    Object lastValue;
    int stateMask;

    Object result;

    final RequestBuilder3 owner;

    public StateMachineContinuation(RequestBuilder3 paymentServiceKt, Continuation launch) {
        super(launch);

        owner = paymentServiceKt;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;

        // ORing in Integer.MIN_VALUE sets only the top bit and leaves the rest of stateMask as it
        // was.
        stateMask |= Integer.MIN_VALUE;

        return owner.execute(null, this);
    }
}
