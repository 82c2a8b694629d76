/*
 * Coroutine state frame for SuspendingLookup.resolve: when resumed, it saves the result, flags the
 * label and calls resolve again with this frame.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class SuspendResultWrapper extends ContinuationFrame {

    /**
     * Holds a value kept across suspension; this class never sets it.
     */
    Object argument;
    Object result;
    int label;

    public SuspendResultWrapper(final Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object o) {
        this.result = o;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return SuspendingLookup.resolve(null, null, this);
    }
}
