package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SuspendExtensions {

    /**
     * Suspending extension function for [AccountStatementsApi.downloadAccountStatement].
     */
    @Nullable
    public static Object execute(@NotNull PasscodeAccountStatementsApi api, @NotNull AccountStatementDownloadRequestParams params, @NotNull Continuation1 continuation) {
        // Only params.getUid() reaches the API. The continuation is passed straight through, so
        // this suspends wherever the API does.
        return api.downloadAccountStatement(params.getUid(), continuation);
    }

    /**
     * Not implemented; always throws.
     */
    @Nullable
    public static Object notImplemented(@NotNull PasscodeAccountStatementsApi api, @NotNull String str, @NotNull Continuation1 continuation) {
        throw new RuntimeException("Implementation needed");
    }
}
