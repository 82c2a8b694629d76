/*
 * Lazily turns the holder's property descriptors into a map keyed by each descriptor's Name. The
 * map keeps the order of iteration.
 */
package com.galdalor.android.identity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ItemsByNameFactory extends Lambda implements Function0 {
    final DescriptorRegistry.DescriptorHolder holder;

    public ItemsByNameFactory(DescriptorRegistry.DescriptorHolder descriptorHolder) {
        super(0);
        this.holder = descriptorHolder;
    }

    @Override
    @NotNull
    public final Map<Name, PropertyDescriptorSpec> invoke() {
        Iterable iterable = DescriptorRegistry.DescriptorHolder.propertiesOf(this.holder);
        // The expected size is the collection size, or 10 when the iterable is not a collection.
        // It is turned into a map capacity and raised to at least 16.
        int capacity = RangeUtils.coerceAtLeast(MapFactory.mapCapacity(IterableUtilsKt.collectionSizeOrDefault(iterable, 10)), 16);
        Map linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : iterable) {
            Name name = ((PropertyDescriptorSpec) obj).getName();
            Intrinsics.o(name, "it.name");
            // If two descriptors share a Name, the later one replaces the earlier one, and the key
            // keeps its first position.
            linkedHashMap.put(name, obj);
        }
        return linkedHashMap;
    }
}
