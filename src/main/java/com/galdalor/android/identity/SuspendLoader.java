/*
 * Loads for a LoadRequest in Kotlin continuation style; the result comes back either directly or
 * through the continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface SuspendLoader {
    @Nullable
    Object load(@NotNull LoadRequest request, @NotNull Continuation continuation);
}
