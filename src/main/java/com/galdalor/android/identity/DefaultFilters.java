/*
 * Static holder that hands out shared singleton ValueCallback instances; it cannot be
 * instantiated.
 */
package com.galdalor.android.identity;

public final class DefaultFilters {
    private DefaultFilters() {
        // Throwing here also blocks instantiation through reflection.
        throw new IllegalStateException("No instances!");
    }

    public static <T> ValueCallback emptyFilter() {
        return NoneFilter.INSTANCE;
    }

    public static <T> ValueCallback acceptAllFilter() {
        return AlwaysTrueCallable.INSTANCE;
    }

    public static <T> ValueCallback rejectAllFilter() {
        return IdentityFunction.INSTANCE;
    }
}
