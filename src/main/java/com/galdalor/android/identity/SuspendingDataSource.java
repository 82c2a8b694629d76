/*
 * Data source with suspending operations. Process and reset must be implemented by each source.
 * Fetching to delete a travel notice is optional.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendingDataSource {
    /**
     * Builds an error result rather than throwing, so callers get a failed OperationResult with
     * the message "Method not implemented.".
     */
    static Object fetchUnsupported(SuspendingDataSource suspendingDataSource, DeleteTravelNoticeParams deleteTravelNoticeParams, Continuation continuation) {
        return new OperationResult.Error(new Response(new RuntimeException("Method not implemented.")));
    }

    @Nullable
    default Object fetch(@NotNull DeleteTravelNoticeParams params, @NotNull Continuation continuation) {
        return fetchUnsupported(this, params, continuation);
    }

    @Nullable
    Object process(@NotNull DataRequest value, @NotNull Continuation continuation);

    @Nullable
    Object reset(@NotNull Continuation continuation);
}
