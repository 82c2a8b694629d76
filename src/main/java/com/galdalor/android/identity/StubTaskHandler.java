package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StubTaskHandler implements PocketPaymentOrderHandler {

    @Override
    @Nullable
    public Object fetchValue(@NotNull final PocketPaymentOrder order, @NotNull final CoroutineContinuation continuation) {
        // Every call logs a missing-implementation warning and returns the idle state. The order
        // is never read.
        UseCaseRegistry.warnMissingImplementation(StubTaskHandler.class);
        return ResultState.Idle.IDLE;
    }
}
