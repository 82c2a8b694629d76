/*
 * Resumption state for the suspending AccountTilesViewModel.loadFinancialInstitutions; it stores
 * the result delivered on resume and calls back into that function to continue.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation15 extends ContinuationImpl {

    Object L$0;
    Object result;
    /**
     * label records the suspension point; L$0 keeps a local value across suspension.
     */
    int label;
    final AccountTilesViewModel this$0;

    public SuspendContinuation15(AccountTilesViewModel accountTilesViewModel, Continuation continuation1) {
        super(continuation1);
        this.this$0 = accountTilesViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so the function reuses this
        // continuation; null stands in for the original argument, which is not supplied again.
        this.label |= Integer.MIN_VALUE;
        return AccountTilesViewModel.loadFinancialInstitutions(this.this$0, null, this);
    }
}
