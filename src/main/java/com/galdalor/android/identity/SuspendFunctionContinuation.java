/*
 * Holds the suspended state of InAppProvisioningEligibilityChecker.checkEligibility. Resuming
 * stores the result, sets the top bit of label, and re-enters checkEligibility with null
 * arguments, false and this object. The flag, spill fields and label are left on this object for
 * that method to read.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    boolean flag;
    final InAppProvisioningEligibilityChecker owner;
    Object result;
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    Object spill4;
    int label = 0;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkEligibility(null, null, null, false, this);
    }

    public SuspendFunctionContinuation(InAppProvisioningEligibilityChecker inAppProvisioningEligibilityChecker2, Continuation continuation) {
        super(continuation);
        this.owner = inAppProvisioningEligibilityChecker2;
    }
}
