/*
 * Null check for builders: requireBuilder returns its argument unchanged when it is non-null and
 * otherwise throws IllegalStateException with a fixed message.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BuilderUtils {
    @NotNull
    public static final <T> T requireBuilder(@Nullable T t) {
        if (t != null) {
            return t;
        }
        throw new IllegalStateException("A builder must be provided to this class in the build function".toString());
    }
}
