/*
 * Remote operations written as the Java form of Kotlin suspend functions. Methods ending in a
 * Continuation return Object, which is either the result or the coroutine-suspended marker, and
 * they resume through that continuation. submitPayment and clearSession take no Continuation and
 * are ordinary calls.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface SuspendRemoteDataSource {
    @Nullable
    Object fetchAccounts(@NotNull Continuation continuation);

    @NotNull
    Object submitPayment(@NotNull CardDataImage cardDataImage);

    @Nullable
    Object submitTransfer(@NotNull String accountId, @NotNull String amount, @NotNull String type, @NotNull CardImageParams accountRef, @NotNull Continuation continuation);

    @Nullable
    Object verifyCode(@NotNull String sessionId, @NotNull String method, @NotNull String code, @NotNull Continuation continuation);

    @Nullable
    Object submitExternalTransfer(@NotNull String accountId, @NotNull String amount, @NotNull String type, @NotNull CardImageParams accountType, @NotNull Continuation continuation);

    @Nullable
    Object syncTransactions(@NotNull CardSecureDisplayRequest cardSecureDisplayRequest, @NotNull Continuation continuation);

    void clearSession();
}
