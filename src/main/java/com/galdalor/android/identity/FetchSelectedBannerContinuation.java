/*
 * Continuation for the suspending fetchSelectedBannerFor of SelectBannerRepository. The arg fields
 * and result keep values across a suspension. On resume it stores the result, marks itself as
 * resumed and calls the function again, passing itself so the call can continue from that saved
 * state.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class FetchSelectedBannerContinuation extends ContinuationImpl {
    Object arg0;
    Object arg1;
    Object arg2;
    Object result;
    int resultFlags;
    final SelectBannerRepository owner;

    public FetchSelectedBannerContinuation(SelectBannerRepository selectBannerRepository, Continuation continuation) {
        super(continuation);
        this.owner = selectBannerRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // sign bit marks the call as resumed
        this.resultFlags |= Integer.MIN_VALUE;
        // Null is passed for the other two arguments because the re-entered call takes its state
        // from this continuation rather than from fresh arguments.
        return SelectBannerRepository.fetchSelectedBannerFor(this.owner, null, null, this);
    }
}
