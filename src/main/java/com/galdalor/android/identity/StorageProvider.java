package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

/**
 * The out-of-band authentication use case (JourneyDependencies.outOfBandAuthentication): resolves a pending
 * out-of-band request. ApplicationStorage approves (forceRefresh true) or declines the transaction named by
 * name, with key as the optional comment.
 */
public interface StorageProvider {
    @Nullable
    Object fetchData(@NotNull String name, @NotNull String key, boolean forceRefresh, @NotNull Continuation continuation);
}
