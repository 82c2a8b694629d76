/*
 * Declares four operations compiled in Kotlin's suspend style: each takes a Continuation and
 * returns Object, so Kotlin callers see suspend functions, and the result may be a suspension
 * marker rather than the value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface OtpDataSource {
    @Nullable Object sendRequest(@NotNull CreatePocketPostRequestParams otpRequest, @NotNull Continuation continuation);

    @Nullable Object fetchData(@NotNull Continuation continuation);

    @Nullable Object submitForm(@NotNull OtpForm otpForm, @NotNull Continuation continuation);

    @Nullable Object verifyCode(@NotNull ClosePocketRequestParams closePocketRequestParams, @NotNull Continuation continuation);
}
