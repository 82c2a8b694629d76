/*
 * Two-level cache keyed first by serial descriptor and then by CacheKey, holding values of any
 * type. getValue reads both levels and returns null when either level has no entry. putValue
 * creates a descriptor's inner map on first use. getOrPut combines the two, computing and storing
 * a value only on a miss. Both levels are maps from ConcurrentMapFactory2.
 */
package com.galdalor.android.identity;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DescriptorValueCache {
    @NotNull
    private final Map<SerialDescriptor, Map<CacheKey, Object>> cache;

    public DescriptorValueCache() {
        this.cache = ConcurrentMapFactory2.createConcurrentMap(1);
    }

    @Nullable
    public final <T> T getValue(@NotNull SerialDescriptor descriptor, @NotNull CacheKey key) {
        Intrinsics.p(descriptor, "descriptor");
        Intrinsics.p(key, "key");
        Map<CacheKey, Object> descriptorValues = this.cache.get(descriptor);
        Object value = null;
        if (descriptorValues != null) {
            value = descriptorValues.get(key);
        }

        Object result = value;
        // Unchecked cast: the caller's T is not checked here, so a wrong type fails as
        // ClassCastException at the call site.
        return (T) result;
    }

    @NotNull
    public final <T> T getOrPut(@NotNull SerialDescriptor descriptor, @NotNull CacheKey key, @NotNull Function0 defaultValue) {
        Intrinsics.p(descriptor, "descriptor");
        Intrinsics.p(key, "key");
        Intrinsics.p(defaultValue, "defaultValue");
        Object cached = this.getValue(descriptor, key);
        Object result;
        // A null from getValue counts as a miss, so defaultValue runs whenever nothing is stored
        // for this descriptor and key.
        if (cached != null) {
            result = cached;
        } else {
            result = defaultValue.invoke();
            this.putValue(descriptor, key, result);
        }

        return (T) result;
    }

    public final <T> void putValue(@NotNull SerialDescriptor descriptor, @NotNull CacheKey key, @NotNull T value) {
        Intrinsics.p(descriptor, "descriptor");
        Intrinsics.p(key, "key");
        Intrinsics.p(value, "value");
        Map<SerialDescriptor, Map<CacheKey, Object>> cacheMap = this.cache;
        Map<CacheKey, Object> existing = cacheMap.get(descriptor);
        Map<CacheKey, Object> descriptorValues;
        // The first value for a descriptor creates its inner map; later values go into that same
        // map, and a repeated key overwrites the earlier value.
        if (existing == null) {
            descriptorValues = ConcurrentMapFactory2.createConcurrentMap(1);
            cacheMap.put(descriptor, descriptorValues);
        } else {
            descriptorValues = existing;
        }

        descriptorValues.put(key, value);
    }

    /**
     * CacheKey declares no fields and no equals, so keys compare by identity and each instance is
     * a distinct key.
     */
    public static final class CacheKey {
    }
}
