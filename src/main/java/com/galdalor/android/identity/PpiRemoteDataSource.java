/*
 * Declares three coroutine calls for PPI request info: fetch, refresh, and submit of a
 * PpiRequestInfoDto. Each takes the caller's Continuation and returns its result as a nullable
 * Object.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.ppi.data.dto.PpiRequestInfoDto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface PpiRemoteDataSource {

    @Nullable
    Object fetchRequestInfo(@NotNull Continuation continuation);

    @Nullable
    Object refreshRequestInfo(@NotNull Continuation continuation);

    @Nullable
    Object submitRequestInfo(@NotNull PpiRequestInfoDto ppiRequestInfoDto, @NotNull Continuation continuation);
}
