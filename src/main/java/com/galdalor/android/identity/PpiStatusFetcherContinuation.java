/*
 * Holds suspension state for PpiStatusFetcher.execute. invokeSuspend records the resumed result
 * and re-enters execute with this object, which carries label and spilledValue between calls.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PpiStatusFetcherContinuation extends ContinuationImpl {
    Object spilledValue;

    Object result;

    int label;

    final PpiStatusFetcher owner;

    public PpiStatusFetcherContinuation(PpiStatusFetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Nullable

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the label's top bit and keeps its other bits, before execute reads it.
        this.label |= -2147483648;
        return this.owner.execute(this);
    }
}
