/*
 * Offers a static factory for thread-safe maps backed by ConcurrentHashMap and exposed only
 * through the Map interface.
 */
package com.galdalor.android.identity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public abstract class ConcurrentMapFactory2 {
    @NotNull
    public static final <K, V> Map<K, V> createConcurrentMap(int initialCapacity) {
        // A negative initialCapacity makes the ConcurrentHashMap constructor throw
        // IllegalArgumentException.
        return new ConcurrentHashMap<>(initialCapacity);
    }
}
