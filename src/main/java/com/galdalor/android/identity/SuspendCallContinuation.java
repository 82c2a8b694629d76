/*
 * Holds the resume state, label and result, for the suspending fetchSecureDisplayData call of
 * CardSecureDisplayRepositoryImpl.
 */
package com.galdalor.android.identity;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendCallContinuation extends ContinuationImpl {
    int label;
    Object result;
    final CardSecureDisplayRepositoryImpl owner;

    public SuspendCallContinuation(CardSecureDisplayRepositoryImpl cardSecureDisplayRepositoryImpl0, Continuation continuation0) {
        super(continuation0);
        this.owner = cardSecureDisplayRepositoryImpl0;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The top bit of label is set before calling back into fetchSecureDisplayData with this
        // continuation. A suspension marker is returned unchanged, and any other value is wrapped
        // by ResultWrapper.of.
        this.label |= 0x80000000;
        Object object0 = this.owner.fetchSecureDisplayData(null, null, null, null, this);
        return object0 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object0 : ResultWrapper.of(object0);
    }
}
