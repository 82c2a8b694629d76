/*
 * Processes a collection of objects, taking a Kotlin Continuation to resume the caller and
 * returning a nullable result.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface CollectionProcessor {
    @Nullable
    Object process(@NotNull Collection<Object> collection, @NotNull Continuation continuation);
}
