package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Takes a continuation; the returned value may be null.
 */
public interface SuspendResultProvider {
    @Nullable
    Object awaitResult(@NotNull Continuation1 continuation1);
}
