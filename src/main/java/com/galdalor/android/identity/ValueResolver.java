/*
 * Looks up ClassData for a ClassId, returning null when none is found.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueResolver {
    @Nullable
    ClassData resolve(@NotNull ClassId classId);
}
