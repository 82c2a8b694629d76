package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The places use case: searches places (branches, ATMs) for the given parameters.
 */
public interface StringsProvider {
    @Nullable
    Object execute(@NotNull PlacesRequestParameters placesRequestParameters, @NotNull Continuation continuation);
}
