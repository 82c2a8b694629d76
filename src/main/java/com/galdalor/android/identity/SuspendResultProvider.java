/*
 * Contract with one suspend-style method: the continuation parameter lets it return a result
 * directly or suspend and resume later.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface SuspendResultProvider {
    @Nullable
    Object awaitResult(@NotNull Continuation<?> continuation);
}
