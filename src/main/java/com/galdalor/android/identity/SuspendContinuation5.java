/*
 * Holds the suspended state of SelectBannerRepository.getSelectedBanner: its label, a saved
 * argument and the resumed result. On resumption it stores the result and calls getSelectedBanner
 * again, passing null and this continuation, so the method can continue from the saved label.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    Object arg;
    int label;
    final SelectBannerRepository owner;
    Object result;

    public SuspendContinuation5(SelectBannerRepository selectBannerRepository, Continuation continuation) {
        super(continuation);
        this.owner = selectBannerRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        // The result must be stored before the call below, because getSelectedBanner reads it from
        // this continuation once it resumes.
        this.result = $result;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSelectedBanner(null, this);
    }
}
