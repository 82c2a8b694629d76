package com.galdalor.android.identity;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for the registry's backing map.
 */
public final class RegistryMapFactory extends Lambda implements Function0 {
    public static final RegistryMapFactory INSTANCE = new RegistryMapFactory();

    public RegistryMapFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final HashMap<String, RegistryValue> invoke() {
        // Each call returns a new empty map, so nothing is shared between callers.
        return new HashMap<>();
    }
}
