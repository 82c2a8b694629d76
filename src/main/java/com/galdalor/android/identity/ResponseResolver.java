/*
 * Maps filter chip parameters to a chip representation, or to null when the implementation gives
 * none.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResponseResolver {
    @Nullable
    FilterChipRepresentation resolve(@NotNull FilterChipRepresentationParams params);
}
