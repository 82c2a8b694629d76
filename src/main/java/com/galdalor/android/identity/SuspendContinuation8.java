/*
 * Resume state for the suspending InAppProvisioningService.checkEligibility call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
    public SuspendContinuation8(InAppProvisioningService inAppProvisioningService, Continuation continuation) {
        super(continuation);
        this.owner = inAppProvisioningService;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resume with result already stored, not a
        // fresh start of checkEligibility.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkEligibility(null, this);
    }

    Object result;
    final InAppProvisioningService owner;
    int label;

    Object value;
}
