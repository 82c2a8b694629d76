/*
 * Static helpers that call PasscodeAccountStatementsApi methods while passing the caller's
 * Continuation explicitly.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public abstract class SuspendExtensions {

    /**
     * Suspending extension function for [AccountStatementsApi.downloadAccountStatement].
     */
    @Nullable
    public static Object execute(@NotNull PasscodeAccountStatementsApi api, @NotNull AccountStatementDownloadRequestParams params, @NotNull Continuation continuation) {
        // Only the uid from params is sent; the api's return value, which may be null, is returned
        // unchanged.
        return api.downloadAccountStatement(params.getUid(), continuation);
    }

    /**
     * Not implemented; always throws.
     */
    @Nullable
    public static Object notImplemented(@NotNull PasscodeAccountStatementsApi api, @NotNull String str, @NotNull Continuation continuation) {
        throw new RuntimeException("Implementation needed");
    }
}
