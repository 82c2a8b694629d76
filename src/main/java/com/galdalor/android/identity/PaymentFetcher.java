package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

/**
 * The pockets payments use case: submits a payment order that moves money to or from a pocket.
 */
public interface PaymentFetcher {
    @Nullable
    Object fetchValue(@NotNull PocketPaymentOrder order, @NotNull Continuation continuation);
}
