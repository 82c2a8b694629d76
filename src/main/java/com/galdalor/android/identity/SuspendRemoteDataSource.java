package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendRemoteDataSource {
    @Nullable
    Object fetchAccounts(@NotNull Continuation1 continuation);

    /**
     * Unlike the other calls, this one takes no Continuation1 and is declared to return non-null.
     */
    @NotNull
    Object submitPayment(@NotNull CardDataImage cardDataImage);

    @Nullable
    Object submitTransfer(@NotNull String accountId, @NotNull String amount, @NotNull String type, @NotNull AccountRef accountRef, @NotNull Continuation1 continuation);

    @Nullable
    Object verifyCode(@NotNull String sessionId, @NotNull String method, @NotNull String code, @NotNull Continuation1 continuation);

    /**
     * Same parameter shape as submitTransfer. The fourth argument is named accountType here.
     */
    @Nullable
    Object submitExternalTransfer(@NotNull String accountId, @NotNull String amount, @NotNull String type, @NotNull AccountRef accountType, @NotNull Continuation1 continuation);

    @Nullable
    Object syncTransactions(@NotNull CardSecureDisplayRequest cardSecureDisplayRequest, @NotNull Continuation1 continuation);

    /**
     * Takes no continuation and returns nothing.
     */
    void clearSession();
}
