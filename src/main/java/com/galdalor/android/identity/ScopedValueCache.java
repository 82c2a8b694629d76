/*
 * Stores values by namespace and key for one scope, with lookups falling back to a parent scope.
 * Each value sits in an Entry as a supplier plus an insertion index from a per-instance counter.
 * getValue, computeIfAbsent and remove read through the supplier, and the typed variants check the
 * result against a required type. closeAll closes every stored CloseableResource value, newest
 * first, running each close through a ThrowableCollector.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.jupiter.api.extension.ExtensionContextException;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

public final class ScopedValueCache {

    /**
     * Sorts entries by index from highest to lowest, so entries with indexes 0, 1 and 2 are closed
     * as 2, 1, 0, the reverse of insertion.
     */
    private static final Comparator<ScopedValueCache.Entry> ORDER_BY_INDEX_DESC = Comparator.comparing(ScopedValueCache::indexOf).reversed();

    private final ScopedValueCache parent;
    private final ConcurrentMap<ScopedValueCache.Key2, ScopedValueCache.Entry> store;
    private final AtomicInteger counter = new AtomicInteger();

    public ScopedValueCache(ScopedValueCache parent) {
        this.store = new ConcurrentHashMap<>(4);
        this.parent = parent;
    }

    public void closeAll() {
        ThrowableCollector engine = TestEngineFactory.createEngine();
        // Only this scope's own entries are closed; values held by the parent are left alone.
        store.values().stream()
            .filter(ScopedValueCache::isCloseableValue)
            .sorted(ORDER_BY_INDEX_DESC)
            .map(ScopedValueCache::valueAsCloseable)
            .forEach(resource -> ScopedValueCache.addCloseAction(engine, resource));
        engine.b();
    }

    public Object getValue(EngineContext.Namespace namespace, Object key) {
        // A miss here is looked up in each ancestor in turn, and a key found nowhere yields null.
        Entry entry = findEntry(new Key2(namespace, key));
        return entry != null ? entry.getValue() : null;
    }

    public <T> T getTyped(EngineContext.Namespace namespace, Object key, Class<T> requiredType) {
        return castStored(key, getValue(namespace, key), requiredType);
    }

    public <K, V> Object computeIfAbsent(EngineContext.Namespace namespace, K key, Function<K, V> defaultCreator) {
        ScopedValueCache.Key2 key2 = new ScopedValueCache.Key2(namespace, key);
        // If an ancestor already holds the key, its value is returned and nothing is stored in
        // this scope.
        ScopedValueCache.Entry entry = findEntry(key2);
        if (entry == null) {
            // With no entry here or above, a new one is built around the creator; putIfAbsent then
            // keeps whichever entry reached the map first, so racing callers end up with the same
            // entry.
            ScopedValueCache.Entry newEntry = newEntry(new DelegatingSupplier(() -> ScopedValueCache.apply(defaultCreator, key), null));
            entry = Optional.ofNullable(store.putIfAbsent(key2, newEntry)).orElse(newEntry);
        }
        return entry.getValue();
    }

    public <K, V> V computeIfAbsentTyped(EngineContext.Namespace namespace, K key, Function<K, V> defaultCreator, Class<V> requiredType) {
        Object entry = computeIfAbsent(namespace, key, defaultCreator);
        return castStored(key, entry, requiredType);
    }

    public void put(EngineContext.Namespace namespace, Object key, Object value) {
        // The value is wrapped in a supplier that returns it unchanged; replacing an existing key
        // gives the entry a new index, so it is closed as if newly added.
        store.put(new ScopedValueCache.Key2(namespace, key), newEntry(() -> ScopedValueCache.passThrough(value)));
    }

    public Object remove(EngineContext.Namespace namespace, Object key) {
        // Only this scope's entry is removed; a value under the same key in a parent stays visible
        // to later lookups.
        ScopedValueCache.Entry entry = store.remove(new ScopedValueCache.Key2(namespace, key));
        return entry != null ? entry.getValue() : null;
    }

    public <T> T removeTyped(EngineContext.Namespace namespace, Object key, Class<T> requiredType) {
        Object value = remove(namespace, key);
        return castStored(key, value, requiredType);
    }

    /**
     * Null passes through; otherwise the value must be assignable to requiredType, or an
     * ExtensionContextException naming the key is thrown. For a primitive type such as int.class
     * the cast goes through its wrapper, Integer, because Class.cast on a primitive class rejects
     * every object.
     */
    private <T> T castStored(Object key, Object value, Class<T> requiredType) {
        if (value == null) {
            return null;
        }
        if (!MemberFilters.isAssignableTo(value, requiredType)) {
            throw new ExtensionContextException(
                String.format("Object stored under key [%s] is not of required type [%s]", key, requiredType.getName()));
        }
        else if (requiredType.isPrimitive()) {
            return (T) MemberFilters.getWrapperType(requiredType).cast(value);
        }
        else {
            return requiredType.cast(value);
        }
    }

    private ScopedValueCache.Entry findEntry(ScopedValueCache.Key2 key) {
        ScopedValueCache.Entry entry = store.get(key);
        if (entry != null) {
            return entry;
        }
        if (parent == null) {
            return null;
        }
        return parent.findEntry(key);
    }

    private static boolean isCloseableValue(ScopedValueCache.Entry entry) {
        // getValueOrNull makes an entry whose supplier throws count as not closeable, instead of
        // stopping closeAll.
        return entry.getValueOrNull() instanceof EngineContext.Store.CloseableResource;
    }

    private static EngineContext.Store.CloseableResource valueAsCloseable(ScopedValueCache.Entry entry) {
        return (EngineContext.Store.CloseableResource) entry.getValue();
    }

    private static void addCloseAction(ThrowableCollector engine, EngineContext.Store.CloseableResource closeableResource) {
        engine.execute(closeableResource::close);
    }

    private static Object apply(Function valueCreator, Object __) {
        return valueCreator.apply(__);
    }

    private static Object passThrough(Object value) {
        return value;
    }

    private static Integer indexOf(Entry entry) {
        return entry.index;
    }

    private Entry newEntry(Supplier<Object> supplier) {
        // getAndIncrement gives each new entry a distinct index, 0 for the first, even under
        // concurrent calls.
        return new Entry(counter.getAndIncrement(), supplier);
    }

    /**
     * Two keys match only when both namespace and key are equal, and hashCode uses the same two
     * fields, so map lookups agree with equals.
     */
    public static final class Key2 {

        private final EngineContext.Namespace namespace;
        private final Object key;

        private Key2(EngineContext.Namespace namespace, Object key) {
            this.namespace = namespace;
            this.key = key;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || ScopedValueCache.Key2.class != obj.getClass()) {
                return false;
            }
            ScopedValueCache.Key2 that = (ScopedValueCache.Key2) obj;
            return !this.namespace.equals(that.namespace) || !this.key.equals(that.key) ? false : true;
        }

        @Override
        public int hashCode() {
            return Objects.hash(namespace, key);
        }
    }

    public static final class Entry {

        private final int index;
        private final Supplier<Object> supplier;

        public Entry(int index, Supplier<Object> supplier) {
            this.index = index;
            this.supplier = supplier;
        }

        private Object getValue() {
            return supplier.get();
        }

        private Object getValueOrNull() {
            try {
                return getValue();
            }
            catch (RuntimeException e) {
                return null;
            }
        }
    }
}
