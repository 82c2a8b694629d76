/*
 * Suspension state for IdentityFlowViewModel.inject. When resumed, it stores the result, sets the
 * high bit of stateIndex and calls inject again with itself, so the suspended call can continue
 * from where it stopped.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdentityFlowContinuation extends ContinuationImpl {
    Object L$3;
    Object result;
    int stateIndex;

    public IdentityFlowContinuation(Continuation c) {
        super(c);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.stateIndex |= 0x80000000;
        return IdentityFlowViewModel.inject(null, null, this);
    }
}
