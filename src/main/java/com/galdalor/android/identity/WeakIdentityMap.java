/*
 * Map keyed by object identity whose entries are dropped after their keys are garbage collected.
 * put stores the key inside an IdentityWeakReference registered with the reference queue, while
 * get and remove look keys up through an IdentityReference wrapper. put and remove first drain the
 * queue. get, size, isEmpty and values do not.
 */
package com.galdalor.android.identity;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakIdentityMap implements Map<Object, Object> {

    /**
     * ConcurrentHashMap rejects null values, so put with a null value throws NullPointerException.
     */
    private final Map<Object, Object> store = new ConcurrentHashMap();

    private final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    // drops the entries whose keys have been collected
    private final void expungeStaleEntries() {
        while (true) {
            Reference<? extends Object> poll = this.referenceQueue.poll();
            if (poll != null) {
                // The polled reference is the stored map key itself, so it can be removed
                // directly.
                this.store.remove(poll);
            } else {
                return;
            }
        }
    }

    public final Map<Object, Object> getStore() {
        return this.store;
    }

    @Override
    public void clear() {
        this.store.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        // Values can never be null, so a non-null result means the key is present.
        return get(key) != null;
    }

    @Override
    public boolean containsValue(Object value) {
        return this.store.containsValue(value);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        // entrySet, keySet and putAll all throw UnsupportedOperationException.
        throw new UnsupportedOperationException("entrySet");
    }

    @Override
    public Object get(Object key) {
        return this.store.get(new IdentityReference(key));
    }

    @Override
    public Set<Object> keySet() {
        throw new UnsupportedOperationException("keySet");
    }

    @Override
    public boolean isEmpty() {
        return this.store.isEmpty();
    }

    @Override
    public Object put(Object key, Object value) {
        expungeStaleEntries();
        return this.store.put(new IdentityWeakReference(key, this.referenceQueue), value);
    }

    @Override
    public void putAll(Map<? extends Object, ? extends Object> from) {
        throw new UnsupportedOperationException("putAll");
    }

    @Override
    public Object remove(Object key) {
        expungeStaleEntries();
        return this.store.remove(new IdentityReference(key));
    }

    @Override
    public int size() {
        // May still count entries whose keys were collected but not yet drained by put or remove.
        return this.store.size();
    }

    @Override
    public Collection<Object> values() {
        return this.store.values();
    }
}
