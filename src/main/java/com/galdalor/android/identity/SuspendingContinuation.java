/*
 * A coroutine continuation frame for a call to CoroutineDelays.suspendIndefinitely, keeping the
 * resumed result and a state label that invokeSuspend updates before calling that function with
 * this frame.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendingContinuation extends ContinuationImpl {

    Object result;

    int label;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Sets only the sign bit and keeps the lower bits, e.g. label 1 becomes Integer.MIN_VALUE
        // + 1.
        this.label |= Integer.MIN_VALUE;
        return CoroutineDelays.suspendIndefinitely(this);
    }
}
