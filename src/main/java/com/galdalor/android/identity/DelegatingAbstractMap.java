/*
 * Abstract map base that routes the final Map views entrySet, keySet, size and values through
 * overridable getters. Subclasses must supply getEntries and put. getKeys, getSize and getValues
 * fall back to AbstractMap's own versions, which are built on entrySet.
 */
package com.galdalor.android.identity;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

public abstract class DelegatingAbstractMap extends AbstractMap implements Map, MutableMapMarker {
    public abstract Set getEntries();

    @Override
    @Nullable
    public abstract Object put(Object key, Object value);

    /**
     * Must call super.keySet: keySet is final and calls this method, so calling it here would
     * recurse without end.
     */
    public Set<Object> getKeys() {
        return super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection<Object> getValues() {
        return super.values();
    }

    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        return this.getEntries();
    }

    @Override
    public final Set<Object> keySet() {
        return this.getKeys();
    }

    @Override
    public final int size() {
        return this.getSize();
    }

    @Override
    public final Collection<Object> values() {
        return this.getValues();
    }
}
