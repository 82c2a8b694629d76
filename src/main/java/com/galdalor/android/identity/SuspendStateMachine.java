/*
 * Holds the locals and progress of SuspendOperations.execute between suspensions: each resume
 * stores the result, marks resultFlags and calls execute again with this frame.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendStateMachine extends ContinuationImpl {
    Object result;
    int resultFlags;
    int stage;
    Object first;
    Object second;
    int step;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the other bits of resultFlags unchanged.
        this.resultFlags |= Integer.MIN_VALUE;
        return SuspendOperations.execute(null, 0, this);
    }
}
