/*
 * Resume state for a Kotlin suspend call: label tracks the suspension point, L$0 holds one saved
 * value and result holds the last resumed value. invokeSuspend stores that value and re-enters
 * CoroutineSuspendHelper.runSuspending with this continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine7 extends ContinuationImpl {
    int label;
    Object L$0;
    Object result;

    public SuspendStateMachine7(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit marks the call as a resumption of this continuation
        this.label |= -2147483648;
        return CoroutineSuspendHelper.runSuspending(null, null, this);
    }
}
