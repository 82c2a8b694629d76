/*
 * Continuation state for a suspending call into emitAllFromChannel, whose fields keep values and
 * the resume label across suspension. On resume it stores the result and sets the sign bit of the
 * label to mark a resumed call. It then re-enters the function with this continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendStateMachine3 extends ContinuationImpl {

    Object arg0;

    Object arg1;
    boolean flag;
    Object result;
    int label;

    public SuspendStateMachine3(Continuation1 continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BroadcastChannelFlowKt.emitAllFromChannel(null, null, false, this);
    }
}
