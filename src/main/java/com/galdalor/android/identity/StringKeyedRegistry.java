package com.galdalor.android.identity;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * String-keyed store whose backing map is created only on first access.
 */
public final class StringKeyedRegistry
{
    @NotNull
    private final LazyValue registry = LazyFactory.create(RegistryMapFactory.INSTANCE);
    
    private final HashMap<String, RegistryValue> getRegistry() {
        return (HashMap<String, RegistryValue>)this.registry.getValue();
    }
    
    @Nullable
    public final RegistryValue get(@NotNull final String key) {
        Intrinsics.p(key, "key");
        return (RegistryValue)this.getRegistry().get(key);
    }
    
    /**
     * An existing key is replaced, and the previous value is returned, or null if there was none.
     */
    @Nullable
    public final RegistryValue put(@NotNull final String key, @NotNull final RegistryValue value) {
        Intrinsics.p(key, "key");
        Intrinsics.p(value, "value");
        return (RegistryValue)this.getRegistry().put(key, value);
    }
}
