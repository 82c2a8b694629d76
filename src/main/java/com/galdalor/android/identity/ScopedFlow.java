/*
 * A DataFlow whose collect runs a StateInvokingContinuation over the stored AmountFormatter and
 * the given emitter through ScopedCoroutines.runScoped.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

public final class ScopedFlow implements DataFlow {
    final AmountFormatter scope;

    public ScopedFlow(AmountFormatter scope) {
        this.scope = scope;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowEmitter flowEmitter, @NotNull Continuation continuation) {
        Object result = ScopedCoroutines.runScoped(new StateInvokingContinuation(this.scope, flowEmitter, null), continuation);
        // The suspended marker must be passed back as is so the caller suspends. Any other result
        // is replaced by Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
