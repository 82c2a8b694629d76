/*
 * Continuation that resumes AccountDetailsViewModel.resolveProduct after it suspends, keeping the
 * view model, the saved L$0 value and the label state between resumptions.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final AccountDetailsViewModel this$0;

    public ResultContinuation(AccountDetailsViewModel accountDetailsViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = accountDetailsViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit of label is set before this continuation re-enters resolveProduct, which
        // marks the call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return AccountDetailsViewModel.resolveProduct(this.this$0, null, null, this);
    }
}
