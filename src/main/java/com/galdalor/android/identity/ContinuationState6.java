/*
 * Coroutine state for a suspending call in SuspendOperations.awaitValue: it keeps saved locals and
 * the label, and on resumption stores the result and re-enters awaitValue with itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState6 extends ContinuationImpl {
    Object local0;
    Object local1;
    Object local2;
    Object result;
    int label;

    public ContinuationState6(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.awaitValue(null, this);
    }
}
