/*
 * Holds the saved state of a suspended loadTravelNoticesFrom call and resumes it by calling that
 * function again with itself as the continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

/**
 * Continuation of the {@link TravelNoticeViewModel2#loadTravelNoticesFrom} suspend function.
 */
public final class SuspendStateMachine6 extends ContinuationImpl {
    /**
     * Slots for locals kept across suspension points; label records which point to resume from.
     */
    Object firstLocal;
    Object secondLocal;
    Object thirdLocal;
    Object fourthLocal;
    Object fifthLocal;
    Object sixthLocal;
    Object result;
    int label;
    final TravelNoticeViewModel2 viewModel;

    public SuspendStateMachine6(TravelNoticeViewModel2 viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit of label marks this object as resuming, letting the called function reuse
        // it rather than start afresh.
        this.label |= Integer.MIN_VALUE;
        return TravelNoticeViewModel2.loadTravelNoticesFrom(this.viewModel, null, this);
    }
}
