/*
 * Holds the suspend state of a coroutine call to the owner's requestProvisioning: the resumed
 * result, a saved value and a label for the state machine.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState5 extends ContinuationImpl {
    Object result;
    Object savedState;
    int label;
    final InAppProvisioningService owner;

    public ContinuationState5(InAppProvisioningService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label flags a resumption; requestProvisioning is re-entered with
        // this object and null arguments, so the state it needs comes from here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestProvisioning(null, null, null, this);
    }
}
