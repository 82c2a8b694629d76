/*
 * Continuation used to resume PushProvisioningServiceImpl.getCardStatus: it keeps the resumed
 * result and saved state, then re-enters getCardStatus with itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallback extends ContinuationImpl {
    Object L$0;
    int label;
    final PushProvisioningServiceImpl owner;
    Object result;

    public SuspendingCallback(PushProvisioningServiceImpl pushProvisioningServiceImpl, Continuation continuation1) {
        super(continuation1);
        this.owner = pushProvisioningServiceImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        Object cardStatus;
        this.result = obj;
        // Setting the sign bit of label tells getCardStatus that this call is a resumption through
        // this continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        cardStatus = this.owner.getCardStatus(null, this);
        return cardStatus;
    }
}
