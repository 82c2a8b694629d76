/*
 * Placeholder PaymentFetcher. Every fetch reports a missing implementation through UseCaseRegistry
 * and returns ResultState.Idle straight away, ignoring the order.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class StubTaskHandler implements PaymentFetcher {

    @Override
    @Nullable
    public Object fetchValue(@NotNull final PocketPaymentOrder order, @NotNull final Continuation continuation) {
        UseCaseRegistry.warnMissingImplementation(StubTaskHandler.class);
        return ResultState.Idle.INSTANCE;
    }
}
