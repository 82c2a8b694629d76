/*
 * Continuation holding state for a suspended call to SuspendOperations.run: the L$ slots, result
 * and label persist between resumptions.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation4 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object result;
    int label;

    public SuspendCallContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping label's lower bits, then re-enters run with this
        // continuation and null for its other two arguments.
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.run(null, null, this);
    }
}
