/*
 * fetchValue takes a payment order and a Continuation and returns Object, the form a Kotlin
 * suspend function has when seen from Java.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface PaymentOrderValueFetcher {
    @Nullable
    Object fetchValue(
            @NotNull PocketPaymentOrder order, @NotNull Continuation continuation);
}
