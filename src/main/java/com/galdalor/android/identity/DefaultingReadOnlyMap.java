/*
 * Read-only Map over a caller-supplied map, paired with a default function. Lookups, containment,
 * size, the key, value and entry views, equality, hash code and string form all go straight to the
 * backing map, while clear, put, putAll and remove throw UnsupportedOperationException. Only
 * getOrImplicitDefault consults the default function, so a plain get still returns null for an
 * absent key.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultingReadOnlyMap implements DefaultValueMap {
    @NotNull
    private final Function1 defaultValue;
    @NotNull
    private final Map<Object, Object> map;

    /**
     * The map is stored by reference, not copied, so later changes made through the caller's own
     * reference show up here.
     */
    public DefaultingReadOnlyMap(@NotNull Map<Object, Object> map2, @NotNull Function1 function1) {
        Intrinsics.checkNotNullParameter(map2, "map");
        Intrinsics.checkNotNullParameter(function1, "default");
        this.map = map2;
        this.defaultValue = function1;
    }

    @Override
    public boolean containsKey(Object obj) {
        return getBackingMap().containsKey(obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        return getBackingMap().containsValue(obj);
    }

    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        return getEntries();
    }

    /**
     * equals compares the backing map with the other object, so the result follows that map's
     * equals contract; hashCode and toString match it as well.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return getBackingMap().equals(obj);
    }

    @Override
    @Nullable
    public Object get(Object obj) {
        return getBackingMap().get(obj);
    }

    @Override
    public int hashCode() {
        return getBackingMap().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return getBackingMap().isEmpty();
    }

    /**
     * Falls back to the default function only when the key is absent, not when it maps to null.
     */
    @Override
    public Object getOrImplicitDefault(Object k) {
        Map<Object, Object> backingMap = getBackingMap();
        Object v = backingMap.get(k);
        // containsKey runs only when the stored value is null. With backing map {a=null}, key a
        // returns null, while an absent key b falls through to defaultValue.invoke(b).
        if (v != null || backingMap.containsKey(k)) {
            return v;
        }
        return this.defaultValue.invoke(k);
    }

    @Override
    @NotNull
    public Map<Object, Object> getBackingMap() {
        return this.map;
    }

    @Override
    public final Set<Object> keySet() {
        return getKeys();
    }

    @Override
    public final int size() {
        return getCount();
    }

    @Override
    @NotNull
    public String toString() {
        return getBackingMap().toString();
    }

    @Override
    public final Collection<Object> values() {
        return getValues();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * entrySet, values and keySet go through these getters, which return the backing map's own
     * views.
     */
    @NotNull
    public Set<Map.Entry<Object, Object>> getEntries() {
        return getBackingMap().entrySet();
    }

    @NotNull
    public Collection<Object> getValues() {
        return getBackingMap().values();
    }

    @NotNull
    public Set<Object> getKeys() {
        return getBackingMap().keySet();
    }

    @Override
    public Object put(Object k, Object v) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * size goes through this count, which is the backing map's size.
     */
    public int getCount() {
        return getBackingMap().size();
    }

    @Override
    public void putAll(Map<Object, Object> from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
