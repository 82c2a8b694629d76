/*
 * Continuation used when the host's digitiseCard suspends. It keeps the saved value, the last
 * result and a state label between resumptions.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    Object savedValue;
    Object result;
    int label;
    final PushProvisioningServiceImpl host;

    /**
     * @param completion the continuation to callback when suspending completes.
     */
    public SuspendingContinuation3(
            final PushProvisioningServiceImpl paramPushProvisioningServiceImpl,
            final Continuation completion) {
        super(completion);
        this.host = paramPushProvisioningServiceImpl;
    }

    /**
     * Stores the incoming result and sets the sign bit of label, keeping its lower bits. It then
     * re-enters digitiseCard with null for the other two arguments and itself as the continuation.
     * A suspended marker is returned as is; any other outcome is boxed by ResultWrapper.
     */
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object value) {
        this.result = value;
        this.label |= -2147483648;
        final Object outcome = this.host.digitiseCard(null, null, this);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : ResultWrapper.boxImpl(outcome);
    }
}
