package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fetch for a possibly null input. The returned value may also be null.
 */
public interface ValueFetcher {
    @Nullable
    Object fetch(@Nullable String input0, @NotNull Continuation1 input1);
}
