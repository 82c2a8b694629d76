/*
 * kotlinx.serialization serializer for HashMap that supplies the map-specific hooks used by
 * MapLikeSerializerBase. Each Object-typed override casts its argument and forwards to the typed
 * overload of the same name. builder and toBuilder provide a HashMap to fill, insertKeyValue puts
 * each decoded pair into it, and toResult returns that same map. collectionIterator and
 * collectionSize expose the entries and their count.
 */
package com.galdalor.android.identity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class HashMapSerializer extends MapLikeSerializerBase {

    @NotNull
    private final SerialDescriptor descriptor;

    /**
     * Serializer for [HashMap] with the given key and value [KSerializer].
     */
    public HashMapSerializer(@NotNull KSerializer kSerializer, @NotNull KSerializer vSerializer) {
        super(kSerializer, vSerializer, null);
        Intrinsics.checkNotNullParameter(kSerializer, "kSerializer");
        Intrinsics.checkNotNullParameter(vSerializer, "vSerializer");
        // The descriptor is built from the key and value serializers' descriptors, so it reflects
        // the element types given here.
        this.descriptor = new HashMapSerialDescriptor(kSerializer.getDescriptor(), vSerializer.getDescriptor());
    }

    @Override
    public int builderSize(Object o) {
        // These casts throw ClassCastException if the base passes anything other than the expected
        // map type.
        return builderSize((HashMap) o);
    }

    @Override
    public void ensureCapacity(Object o, int size) {
        ensureCapacity((HashMap) o, size);
    }

    @Override
    public Iterator collectionIterator(Object o) {
        return collectionIterator((Map) o);
    }

    @Override
    public int collectionSize(Object o) {
        return collectionSize((Map) o);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public Object toBuilder(Object o) {
        return toBuilder((Map) o);
    }

    @Override
    public Object toResult(Object o) {
        return toResult((HashMap) o);
    }

    @Override
    public void insertKeyValue(Map map, int index, Object key, Object value) {
        insertKeyValue((HashMap) map, index, key, value);
    }

    @Override
    @NotNull
    public HashMap<Object, Object> builder() {
        return new HashMap<>();
    }

    public int builderSize(@NotNull HashMap<Object, Object> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
        // Counts keys and values separately, so a map of 3 entries reports 6.
        return hashMap.size() * 2;
    }

    public void ensureCapacity(@NotNull HashMap<Object, Object> hashMap, int size) {
        // Does nothing, because HashMap grows as entries are inserted and no capacity is reserved
        // in advance.
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
    }

    @NotNull
    public Iterator<Map.Entry<Object, Object>> collectionIterator(@NotNull Map<Object, Object> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return map.entrySet().iterator();
    }

    public int collectionSize(@NotNull Map<Object, Object> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return map.size();
    }

    public void insertKeyValue(@NotNull HashMap<Object, Object> hashMap, int index, Object key, Object value) {
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
        // The index is ignored. put replaces the value of a repeated key, so for a duplicate key
        // the last value read wins.
        hashMap.put(key, value);
    }

    @NotNull
    public HashMap<Object, Object> toBuilder(@NotNull Map<Object, Object> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        HashMap<Object, Object> hashMap;
        // A HashMap argument becomes the builder itself, so later inserts change that same map.
        // Any other map is copied into a new HashMap.
        if (map instanceof HashMap) {
            hashMap = (HashMap) map;
        } else {
            hashMap = null;
        }
        if (hashMap == null) {
            return new HashMap<>(map);
        }
        return hashMap;
    }

    @NotNull
    public Map<Object, Object> toResult(@NotNull HashMap<Object, Object> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
        return hashMap;
    }
}
