/*
 * Coroutine state frame for the suspending handle call on CommonClientAuthHandler. When resumed,
 * it stores the result, flags the label and calls handle again with this frame.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class OwnerContinuation2 extends ContinuationFrame {

    Object result;

    int label;

    final CommonClientAuthHandler owner;

    public OwnerContinuation2(final CommonClientAuthHandler owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object o) {
        this.result = o;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are passed because the resumed call works from this frame, through
        // its result and label.
        return this.owner.handle(null, null, null, this);
    }
}
