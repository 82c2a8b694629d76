/*
 * Suspend-style repository API for payments. Each method takes a Continuation last and returns an
 * Object, which by the Kotlin convention is the result or the suspension marker.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface PaymentRepository {
    @Nullable
    Object createPayment(@NotNull String first, @NotNull String second, @NotNull String third, @NotNull CardImageParams accountRef, @NotNull Continuation continuation);

    @Nullable
    Object fetchConfig(@NotNull Continuation continuation);

    @Nullable
    Object fetchStatus(@NotNull String first, @NotNull String second, @NotNull String third, @NotNull Continuation continuation);

    @Nullable
    Object updatePayment(@NotNull String first, @NotNull String second, @NotNull String third, @NotNull CardImageParams accountRef, @NotNull Continuation continuation);
}
