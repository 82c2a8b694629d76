package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.List;

/**
 * Provides factory methods for creating preconfigured pool instances.
 *
 * @see FactoryPool
 */
public final class FactoryPools {

    /**
     * Capacity used by createListPool when no size is given.
     */
    private static final int DEFAULT_POOL_SIZE = 20;

    private static final String TAG = "FactoryPools";

    /**
     * The {@link Resetter} used when wrapping pools of {@link Poolable} instances.
     */
    private static final Resetter resetter = new NoOpResetter();

    /**
     * Holds only static factories and is never instantiated.
     */
    private FactoryPools() {
    }

    @NonNull
    private static <T extends Poolable> Pools.Pool<T> wrapWithDefaultResetter(@NonNull Pools.Pool<T> pool,
        @NonNull Factory factory) {
        // Every Poolable pool built here shares the one static resetter instance.
        return wrapPool(pool, factory, getDefaultResetter());
    }

    @NonNull
    private static <T> Pools.Pool<T> wrapPool(@NonNull Pools.Pool<T> pool, @NonNull Factory factory,
        @NonNull Resetter resetter) {
        // The given pool becomes the backing store of the returned FactoryPool, together with the
        // factory and resetter.
        return (Pools.Pool<T>) (Pools.Pool<?>) new FactoryPool((Pools.Pool<Object>) (Pools.Pool<?>) pool, factory, resetter);
    }

    /**
     * Returns the shared default {@link Resetter}.
     */
    @NonNull
    private static <T> Resetter getDefaultResetter() {
        return resetter;
    }

    /**
     * Returns a non thread safe implementation of {@link Pools.Pool} with a maximum size of the given
     * size.
     *
     * @param size    The maximum size of the pool.
     * @param factory The factory used to construct new instances when the pool is empty.
     * @param <T> The type of {@link Poolable} that will be stored in the pool.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createSimplePool(int size, @NonNull Factory factory) {
        // The result is not synchronized, so callers on several threads must lock around it
        // themselves.
        return wrapWithDefaultResetter(new Pools.SimplePool<T>(size), factory);
    }

    /**
     * Returns a thread safe implementation of {@link Pools.Pool} with a maximum size of the given size.
     *
     * @param size    The maximum size of the pool.
     * @param factory The factory used to construct new instances when the pool is empty.
     * @param <T> The type of {@link Poolable} that will be stored in the pool.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createSynchronizedPool(int size, @NonNull Factory factory) {
        // Uses SynchronizedPool so acquire and release may come from several threads.
        return wrapWithDefaultResetter(new Pools.SynchronizedPool<T>(size), factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool() {
        // Same as createSynchronizedListPool(20).
        return createSynchronizedListPool(DEFAULT_POOL_SIZE);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createSynchronizedListPool(int size) {
        // Lists are not Poolable, so they use EmptyListSupplier and ListResetter instead of the
        // shared default resetter.
        return wrapPool(new Pools.SynchronizedPool<List<T>>(size), new EmptyListSupplier(),
            new ListResetter());
    }
}
