/*
 * Continuation object for a suspended call to CardDisplayDataFetcher.loadCardImage. When resumed,
 * invokeSuspend stores the value in result and sets the sign bit of label. It then calls
 * loadCardImage again with itself as the continuation and null for the other four arguments.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    Object arg1;
    Object result;
    int label;
    final CardDisplayDataFetcher owner;

    public SuspendCallState(CardDisplayDataFetcher CardDisplayDataFetcher, Continuation continuation1) {
        super(continuation1);
        this.owner = CardDisplayDataFetcher;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCardImage(null, null, null, null, this);
    }
}
