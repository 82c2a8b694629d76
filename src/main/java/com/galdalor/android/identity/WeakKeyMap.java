/*
 * Concurrent map whose keys are held through weak references registered on a reference queue. put
 * stores the key wrapped in IdentityWeakReference2, while get and remove look it up with
 * IdentityReference2, so lookups depend on those two wrappers matching for the same key. Entries
 * whose references were enqueued are removed on each put and remove, and values that are
 * DisposableResource are disposed at that point. Key and entry views and putAll are not supported.
 */
package com.galdalor.android.identity;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeakKeyMap implements Map, MutableMapMarker {
    @NotNull
    private final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
    @NotNull
    private final ReferenceQueue<Object> staleRefs = new ReferenceQueue<>();

    // Removes entries whose key references were enqueued and disposes their values.
    private final void expungeStaleEntries() {
        // Polls until the queue is empty; the polled reference is the stored map key itself, so
        // removing by it finds the entry. A reference whose entry was already removed yields null,
        // and nothing is disposed.
        for (Reference reference = staleRefs.poll(); reference != null; reference = staleRefs.poll()) {
            Object value = map.remove(reference);
            if (value instanceof DisposableResource) {
                ((DisposableResource) value).dispose();
            }
        }
    }

    @NotNull
    public Set<Map.Entry<Object, Object>> createEntries() {
        throw new UnsupportedOperationException("entries");
    }

    @NotNull
    public Set<Object> createKeys() {
        throw new UnsupportedOperationException("entries");
    }

    @Override
    public void clear() {
        // clear neither disposes values nor drains the queue; references enqueued afterwards find
        // no entry.
        map.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        // ConcurrentHashMap rejects null values, so a non-null get means the key is mapped.
        return this.get(key) != null;
    }

    @Override
    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    public int countEntries() {
        // Also counts entries whose keys were collected but not yet expunged, since expunging
        // happens only on put and remove.
        return map.size();
    }

    @NotNull
    public Collection<Object> valueCollection() {
        Collection<Object> values = map.values();
        Intrinsics.checkNotNullExpressionValue(values, "map.values");
        return values;
    }

    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        return this.createEntries();
    }

    @Override
    @Nullable
    public Object get(Object key) {
        return map.get(new IdentityReference2(key));
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Set<Object> keySet() {
        return this.createKeys();
    }

    @Override
    @Nullable
    public Object put(Object key, Object value) {
        this.expungeStaleEntries();
        return map.put(new IdentityWeakReference2(key, staleRefs), value);
    }

    @Override
    public void putAll(@NotNull Map<Object, Object> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        throw new UnsupportedOperationException("putAll");
    }

    @Override
    @Nullable
    public Object remove(Object key) {
        this.expungeStaleEntries();
        return map.remove(new IdentityReference2(key));
    }

    @Override
    public final int size() {
        return this.countEntries();
    }

    @Override
    public final Collection<Object> values() {
        return this.valueCollection();
    }
}
