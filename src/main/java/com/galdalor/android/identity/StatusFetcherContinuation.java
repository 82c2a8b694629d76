/*
 * Kotlin coroutine state for PpiStatusFetcher2.fetch: on resume it records the result, flags the
 * label and calls fetch again on the same fetcher with itself as the continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final
class StatusFetcherContinuation extends ContinuationImpl {

    Object savedState;

    Object result;

    int label;

    /**
     * The fetcher instance to re-enter, fixed at construction.
     */
    final PpiStatusFetcher2 fetcher;

    @Override
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull()
    java.lang.Object $result) {
        this.result = $result;
        // The sign bit tells the fetcher that this call resumes a suspended one.
        label |= 0x80000000;
        return fetcher.fetch(null, this);
    }

    public StatusFetcherContinuation(PpiStatusFetcher2 fetcher, Continuation completion) {
        super(completion);
        this.fetcher = fetcher;
    }
}
