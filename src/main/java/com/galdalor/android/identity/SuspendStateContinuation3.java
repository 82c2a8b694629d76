/*
 * Holds the saved state of a suspended exchange call on CardSecureDisplayServiceImpl. When
 * resumed, it stores the result, marks the label and calls exchange again with itself, so the call
 * carries on from its saved state.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class SuspendStateContinuation3 extends ContinuationImpl {
    Object data;
    Object result;
    int label;
    final CardSecureDisplayServiceImpl owner;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the top bit of label follows the Kotlin coroutine convention that marks a call
        // as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.exchange(null, this);
    }

    public SuspendStateContinuation3(CardSecureDisplayServiceImpl cardSecureDisplayServiceImpl, Continuation continuation) {
        super(continuation);
        this.owner = cardSecureDisplayServiceImpl;
    }
}
