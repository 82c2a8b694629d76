/*
 * Holds the resume state of a suspending call (a spilled value, the latest result and a
 * state-machine label) and, when resumed, stores the result and re-enters
 * CoroutineSuspendHelper.suspendOrReturn with itself as the continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineStateContinuation extends ContinuationImpl {
    Object spilledState;
    Object result;
    int label;

    public CoroutineStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return CoroutineSuspendHelper.suspendOrReturn(null, this);
    }
}
