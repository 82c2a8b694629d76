/*
 * Holds five configuration objects, each created on first access by its own factory and reused on
 * every later call, and exposes them through static getters. All five getters return the same
 * ErrorSectionConfiguration type despite their different names.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ThemeColors {
    @NotNull
    private static final Lazy primaryLazy = LazyKt.lazy(PrimaryConfigFactory.INSTANCE);
    @NotNull
    private static final Lazy accentLazy = LazyKt.lazy(AccentConfigFactory.INSTANCE);
    @NotNull
    private static final Lazy surfaceLazy = LazyKt.lazy(SurfaceConfigFactory.INSTANCE);
    @NotNull
    private static final Lazy backgroundLazy = LazyKt.lazy(BackgroundConfigFactory.INSTANCE);
    @NotNull
    private static final Lazy errorLazy = LazyKt.lazy(ConfigBuilderFactory.INSTANCE);

    @NotNull
    public static final ErrorSectionConfiguration getPrimary() {
        // The cast relies on the factory producing an ErrorSectionConfiguration. Any other result
        // fails here on the first read, and the same holds for the other getters.
        return (ErrorSectionConfiguration) primaryLazy.getValue();
    }

    @NotNull
    public static final ErrorSectionConfiguration getAccent() {
        return (ErrorSectionConfiguration) accentLazy.getValue();
    }

    @NotNull
    public static final ErrorSectionConfiguration getSurface() {
        return (ErrorSectionConfiguration) surfaceLazy.getValue();
    }

    @NotNull
    public static final ErrorSectionConfiguration getBackground() {
        return (ErrorSectionConfiguration) backgroundLazy.getValue();
    }

    @NotNull
    public static final ErrorSectionConfiguration getError() {
        return (ErrorSectionConfiguration) errorLazy.getValue();
    }
}
