/*
 * Continuation-passing contract for clearing, loading and saving a profile; each call takes the
 * caller's Continuation and returns a nullable Object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface AsyncProfileSource {
    @Nullable
    Object clearProfile(@NotNull Continuation continuation);

    @Nullable
    Object loadProfile(@NotNull Continuation continuation);

    @Nullable
    Object saveProfile(@NotNull PpiRequestInfo tcWaiverInfo, @NotNull Continuation continuation);
}
