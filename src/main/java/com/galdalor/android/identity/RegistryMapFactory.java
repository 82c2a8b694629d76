/*
 * Zero-argument Kotlin function that returns a new, empty HashMap on each call;
 * StringKeyedRegistry hands its INSTANCE to lazy as the initializer for its map.
 */
package com.galdalor.android.identity;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RegistryMapFactory extends Lambda<HashMap<String, Object>> implements Function0<HashMap<String, Object>> {
    public static final RegistryMapFactory INSTANCE = new RegistryMapFactory();

    public RegistryMapFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final HashMap<String, Object> invoke() {
        return new HashMap<>();
    }
}
