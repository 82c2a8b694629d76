package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the suspended state of AccountDetailsViewModel.observeMutually between resumptions. The L$
 * fields and label hold its saved locals and resume point.
 */
public final class ResumeContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object result;
    int label;
    final AccountDetailsViewModel this$0;

    public ResumeContinuation(AccountDetailsViewModel accountDetailsViewModel, Continuation $completion) {
        super($completion);
        this.this$0 = accountDetailsViewModel;
    }

    /**
     * Stores the resumed value, sets the top bit of label, and re-enters observeMutually with a
     * null first argument and this continuation, so the call can tell it is resuming.
     */
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.observeMutually(null, this);
    }
}
