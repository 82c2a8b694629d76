/*
 * Suspend-style loader whose load takes the call's Continuation and returns a nullable Object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface LoadSource {
   @Nullable
   Object load(@NotNull Continuation continuation);
}
