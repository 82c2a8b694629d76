package com.galdalor.android.identity;

/**
 * Utilities for wrapping a {@link ReactiveSource} in an {@linkplain Iterable}.
 */
public final class IterableUtils {

    private IterableUtils() {
        // Throws even when reached through reflection, so no instance can exist.
        throw new IllegalStateException("No instances!");
    }

    public static <T> Iterable<T> asIterable(final ReactiveSource source) {
        // Each call returns a new wrapper around the same source.
        return new ObservableIterable(source);
    }
}
