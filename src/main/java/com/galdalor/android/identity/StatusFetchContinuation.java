/*
 * Holds the suspended state of the owner's status fetch coroutine: a saved slot, the resumed
 * result and a label. On resume it re-enters fetchStatus with itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusFetchContinuation extends ContinuationImpl {
    Object L$0;

    Object result;

    int label;

    final StatusFetcher owner;

    public StatusFetchContinuation(StatusFetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of the label marks this call as a resumption rather than a fresh
        // start of fetchStatus.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchStatus(this);
    }
}
