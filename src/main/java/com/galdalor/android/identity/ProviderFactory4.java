/*
 * Resolves providers by class and exposes one shared default resolver through the nested Defaults
 * holder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ProviderFactory4 {
    @NotNull
    public static final Defaults factory = Defaults.INSTANCE;

    @NotNull
    public ResolvedProvider resolve(@NotNull Class<?> type);

    public static final class Defaults {
        @NotNull
        private static final ProviderFactory4 defaultImplementation;
        static final Defaults INSTANCE;

        private Defaults() {
        }

        static {
            // Both singletons are created once, when Defaults is initialised, so every getDefault
            // call returns the same DefaultProviderResolver.
            INSTANCE = new Defaults();
            defaultImplementation = new DefaultProviderResolver();
        }

        @NotNull
        public final ProviderFactory4 getDefault() {
            return defaultImplementation;
        }
    }
}
