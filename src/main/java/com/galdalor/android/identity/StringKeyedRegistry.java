/*
 * Stores arbitrary values under string keys in a HashMap that is created only on first access,
 * through a Kotlin lazy delegate.
 */
package com.galdalor.android.identity;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class StringKeyedRegistry
{
    /**
     * lazy without a mode argument runs the initializer at most once, even when the first accesses
     * happen at the same time.
     */
    @NotNull
    private final Lazy<HashMap<String, Object>> registry = LazyKt.lazy(RegistryMapFactory.INSTANCE);
    
    private final HashMap<String, Object> getRegistry() {
        return this.registry.getValue();
    }
    
    @Nullable
    public final Object get(@NotNull final String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A null result means the key is absent, because put rejects null values.
        return this.getRegistry().get(key);
    }
    
    @Nullable
    public final Object put(@NotNull final String key, @NotNull final Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Replaces any existing value and returns it, or returns null when the key was new.
        return this.getRegistry().put(key, value);
    }
}
