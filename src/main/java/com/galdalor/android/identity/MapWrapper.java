/*
 * Contract for a matcher that can be rebuilt with a key-to-value mapping and then tested against a
 * candidate value, which may be null.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MapWrapper {

    @NotNull
    MapWrapper withMapping(@NotNull Map<Object, ? extends Object> map);

    boolean matches(@Nullable Object value);
}
