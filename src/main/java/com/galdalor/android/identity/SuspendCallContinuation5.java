/*
 * Resume state for a suspended updateUserProfile call: saved fields L$0 and L$1, the last result
 * and a label. invokeSuspend records the result, sets the label's sign bit and calls
 * updateUserProfile again with null arguments and this continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation5 extends SpuriousResourceFilter2 {
    Object L$0;
    Object L$1;
    Object result;
    int label;
    final UserProfileUpdateUseCase this$0;

    public SuspendCallContinuation5(UserProfileUpdateUseCase useCase, Continuation completion) {
        super(completion);
        this.this$0 = useCase;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // OR with Integer.MIN_VALUE sets only the top bit, leaving the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateUserProfile(null, null, this);
    }
}
