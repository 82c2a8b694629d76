/*
 * MapWrapper matcher that accepts every value, null included, and prints as "allAny()";
 * withMapping defers to the shared MapWrapperDefaults behaviour.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AllAnyMatcher implements MapWrapper {
    @Override
    @NotNull
    public MapWrapper withMapping(@NotNull Map<Object, ? extends Object> map) {
        return MapWrapperDefaults.withMapping(this, map);
    }

    @Override
    public boolean matches(@Nullable Object obj) {
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        return "allAny()";
    }
}
