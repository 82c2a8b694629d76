package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScopedFlow implements DataFlow {
    final AmountFormatter scope;

    public ScopedFlow(AmountFormatter scope) {
        this.scope = scope;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowEmitter flowEmitter, @NotNull Continuation1 continuation) {
        Object result = ScopedCoroutines.runScoped(new StateInvokingContinuation(this.scope, flowEmitter, null), continuation);
        // The suspended marker is passed up so the caller resumes later; a finished run maps to
        // Unit.
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return KotlinUnit.UNIT;
    }
}
