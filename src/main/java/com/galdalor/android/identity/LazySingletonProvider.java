/*
 * Memoizing wrapper around a DependencyProvider3. The first get calls the wrapped factory under a
 * lock, stores the value and drops the factory; later calls return the stored value without
 * locking. The static helpers wrap a provider only when it is not already of the needed kind.
 * reconcileResult rejects a recursive call that produced a different value.
 */
package com.galdalor.android.identity;

public final class LazySingletonProvider implements DependencyProvider3, LazyValue {
    /**
     * Private sentinel meaning not yet computed, so a factory that returns null still counts as
     * computed.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance;
    private volatile DependencyProvider3 provider;

    private LazySingletonProvider(DependencyProvider3 factory) {
        this.instance = UNINITIALIZED;
        this.provider = factory;
    }

    public static <P extends DependencyProvider3, T> DependencyProvider3 scopedOf(P dependency) {
        Preconditions3.checkNotNull(dependency);
        // An existing LazySingletonProvider is returned as is, so wrapping twice adds no second
        // cache layer.
        return dependency instanceof LazySingletonProvider ? dependency : new LazySingletonProvider(dependency);
    }

    public static <P extends DependencyProvider3, T> LazyValue asScoped(P dependency) {
        // Any LazyValue is returned unchanged; only other providers are null-checked and wrapped.
        return dependency instanceof LazyValue ? (LazyValue) dependency : new LazySingletonProvider(Preconditions3.checkNotNull(dependency));
    }

    public static Object reconcileResult(Object existingResult, Object newResult) {
        // A value counts as already set unless it is the sentinel or a PlaceholderHolder2. For
        // example, if a re-entrant get stored A and the outer factory call then returns B, this
        // throws; A followed by A passes.
        boolean hasExistingResult = existingResult != UNINITIALIZED && !(existingResult instanceof PlaceholderHolder2);
        if (hasExistingResult && existingResult != newResult) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + existingResult + " & " + newResult + ". This is likely due to a circular dependency.");
        }
        return newResult;
    }

    @Override
    public Object get() {
        Object tmpInstance = this.instance;
        if (tmpInstance != UNINITIALIZED) {
            return tmpInstance;
        }
        // Double-checked locking: the factory runs at most once.
        synchronized (this) {
            tmpInstance = this.instance;
            if (tmpInstance == UNINITIALIZED) {
                DependencyProvider3 tmpFactory = this.provider;
                Object created = tmpFactory.get();
                // instance is read again here because the factory may have re-entered get on this
                // thread, since the lock is re-entrant, and stored a value already.
                this.instance = reconcileResult(this.instance, created);
                // Dropping the factory reference lets it be collected once the value exists.
                this.provider = null;
                tmpInstance = created;
            }
        }
        return tmpInstance;
    }
}
