/*
 * Wraps a map of keys to MethodInvoker3 values and forwards the Map operations to it. Typed
 * methods such as putTyped, keys and entries do the work, and the Map methods delegate to them or
 * straight to the wrapped map. Null keys are handled here: get and remove return null and
 * containsKey returns false without reaching the wrapped map. The no-argument constructor wraps a
 * synchronized LinkedHashMap, so entries keep insertion order and each single call is
 * synchronized.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class  ScopedInstanceMap  implements MapFactory2, Map, MutableMapMarker {
    @NotNull
    private final Map<Object, MethodInvoker3> delegate;

    public ScopedInstanceMap(@NotNull Map<Object, MethodInvoker3> innerMap) {
        Intrinsics.checkNotNullParameter(innerMap, "innerMap");
        this.delegate = innerMap;
    }

    @Nullable
    public MethodInvoker3 putTyped(@NotNull Object obj, @NotNull MethodInvoker3 value) {
        Intrinsics.checkNotNullParameter(obj, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Returns the previous value for the key, or null if there was none.
        return delegate.put(obj, value);
    }

    @Override
    public boolean containsItem(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "instance");
        Map map = delegate;
        return obj != map && map.containsKey(obj);
    }

    public boolean containsTypedValue(@NotNull MethodInvoker3 value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return delegate.containsValue(value);
    }

    @Override
    @Nullable
    public MethodInvoker3 get(@Nullable Object obj) {
        if (obj != null) {
            return delegate.get(obj);
        }
        return null;
    }
    
    @NotNull
    public Set<Object> keys() {
        return delegate.keySet();
    }

    @NotNull
    public Set<Map.Entry<Object, MethodInvoker3>> entries() {
        return delegate.entrySet();
    }

    public int innerSize() {
        return delegate.size();
    }

    @NotNull
    public Collection<MethodInvoker3> innerValues() {
        return delegate.values();
    }

    @Override
    @Nullable
    public MethodInvoker3 remove(@Nullable Object obj) {
        if (obj != null) {
            return delegate.remove(obj);
        }
        return null;
    }

    @Override
    public final void clear() {
        delegate.clear();
    }

    @Override
    public boolean containsKey(@Nullable Object obj) {
        if (obj != null) {
            return delegate.containsKey(obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Values that are not MethodInvoker3, including null, are reported absent rather than
        // passed on.
        if (!(obj instanceof MethodInvoker3)) {
            return false;
        }
        return containsTypedValue((MethodInvoker3) obj);
    }

    @Override
    public final Set<Map.Entry<Object, MethodInvoker3>> entrySet() {
        return entries();
    }

    @Override
    public final boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public final Set<Object> keySet() {
        return keys();
    }

    @Override
    public Object put(Object obj, Object obj2) {
        // The value is cast to MethodInvoker3, so any other type throws ClassCastException before
        // the map changes.
        return putTyped(obj, (MethodInvoker3) obj2);
    }

    @Override
    public final void putAll(@NotNull Map<? extends Object, ? extends MethodInvoker3> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // putAll goes straight to the wrapped map, skipping the per-entry null checks of putTyped.
        delegate.putAll(from);
    }

    @Override
    public final int size() {
        return innerSize();
    }

    @Override
    public final Collection<MethodInvoker3> values() {
        return innerValues();
    }

    public ScopedInstanceMap() {
        this(Collections.synchronizedMap(new LinkedHashMap()));
    }
}
