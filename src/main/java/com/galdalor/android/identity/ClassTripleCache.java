/*
 * Caches lists of classes keyed by three classes, with every map access locked on the map. Lookups
 * borrow one shared key through an AtomicReference and refill it, so repeated reads normally
 * allocate no key.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ClassTripleCache {
    private final ArrayMap<ClassTripleKey, List<Class<?>>> cache = new ArrayMap<>();
    private final AtomicReference<ClassTripleKey> reusableKey = new AtomicReference<>();

    public void clear() {
        synchronized (this.cache) {
            this.cache.clear();
        }
    }

    @Nullable
    public List<Class<?>> getCachedClasses(@NonNull Class<?> cls, @NonNull Class<?> cls2, @NonNull Class<?> cls3) {
        // getAndSet(null) lends the shared key to one caller at a time; a concurrent caller sees
        // null and builds its own.
        ClassTripleKey classTripleKeyAndSet = this.reusableKey.getAndSet(null);
        if (classTripleKeyAndSet == null) {
            classTripleKeyAndSet = new ClassTripleKey(cls, cls2, cls3);
        } else {
            classTripleKeyAndSet.setAll(cls, cls2, cls3);
        }
        List<Class<?>> classes;
        synchronized (this.cache) {
            classes = this.cache.get(classTripleKeyAndSet);
        }
        this.reusableKey.set(classTripleKeyAndSet);
        return classes;
    }

    public void putCachedClasses(@NonNull Class<?> cls, @NonNull Class<?> cls2, @NonNull Class<?> cls3, @NonNull List<Class<?>> list) {
        synchronized (this.cache) {
            // Stores use a fresh key because the map keeps it, and the shared key is changed on
            // every lookup.
            this.cache.put(new ClassTripleKey(cls, cls2, cls3), list);
        }
    }
}
