/*
 * State-machine continuation for the suspending getCardReference of PushProvisioningServiceImpl:
 * on resumption it stores the result and re-enters that method with itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {
    Object result;
    Object value;
    int label;
    final PushProvisioningServiceImpl owner;

    public SuspendInvokeContinuation2(PushProvisioningServiceImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.value = result;
        // Setting the sign bit of label marks a resumption, so getCardReference reuses this
        // continuation instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        Object reference = this.owner.getCardReference(null, null, this);
        // The suspension marker is passed up unchanged; any other value is boxed through
        // ResultWrapper.boxImpl.
        if (reference == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return reference;
        }
        return ResultWrapper.boxImpl(reference);
    }
}
