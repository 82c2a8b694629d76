/*
 * Singleton Map that is always empty and read-only: queries answer as for an empty map, the view
 * methods return the shared EmptySet2 and EmptyList instances, and every mutator throws
 * UnsupportedOperationException.
 */
package com.galdalor.android.identity;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyReadOnlyMap implements Map, Serializable, PlaceholderMarker2 {
    /**
     * Fixed stream identifier checked when a serialized EMPTY is read back.
     */
    private static final long serialVersionUID = 8246714829545688274L;
    @NotNull
    public static final EmptyReadOnlyMap EMPTY = new EmptyReadOnlyMap();

    /**
     * Private, so outside code can only use EMPTY.
     */
    private EmptyReadOnlyMap() {
    }

    // Keeps the single instance when deserialized.
    private final Object readResolve() {
        return EMPTY;
    }

    @Override
    public boolean containsKey(@Nullable Object key) {
        return false;
    }

    public boolean containsNullValue(@NotNull Void value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Null and every non-Void object return false here; a Void reaching containsNullValue gets
        // false as well.
        if (!(obj instanceof Void)) {
            return false;
        }
        return containsNullValue((Void) obj);
    }

    @NotNull
    public Set<Map.Entry> getEntries() {
        return EmptySet2.INSTANCE;
    }

    @Override
    public final Set<Map.Entry> entrySet() {
        return getEntries();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Follows the Map contract: equal to any Map, of any class, that reports itself empty.
        return (other instanceof Map) && ((Map) other).isEmpty();
    }

    @Override
    @Nullable
    public Void get(@Nullable Object key) {
        // Every key, including null, maps to null.
        return null;
    }

    @Override
    public int hashCode() {
        // Zero is the hash of every empty Map, since a Map's hash is the sum of its entries'
        // hashes, which keeps hashCode consistent with equals.
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @NotNull
    public Set<Object> getKeys() {
        return EmptySet2.INSTANCE;
    }

    @Override
    public final Set<Object> keySet() {
        return getKeys();
    }

    /**
     * Not part of Map; like the mutators below, it always throws.
     */
    public Void putDefault(Object key, Void value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public int getSize() {
        return 0;
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    @NotNull
    public String toString() {
        return "{}";
    }

    @NotNull
    public Collection getValues() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Collection values() {
        return getValues();
    }

    @Override
    public Void remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object put(Object obj, Object obj1) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
