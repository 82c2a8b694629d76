/*
 * A contract for three preference operations, each shaped like a Kotlin suspend function seen from
 * Java: it takes a request and a Continuation and returns a nullable Object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface SuspendHandler {
    @Nullable
    Object handleUpdatePreferencesRequest(@NotNull final UpdatePreferencesRequest request, @NotNull final Continuation cont);

    @Nullable
    Object handleGetPreferencesRequest(@NotNull final GetPreferencesRequest request, @NotNull final Continuation cont);

    @Nullable
    Object handlePreferenceUpdate(@NotNull final PreferenceUpdate request, @NotNull final Continuation cont);
}
