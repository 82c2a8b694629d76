package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Each configuration sits behind a LazyValue, so its factory is consulted when a getter is called
 * rather than when the class loads.
 */
public abstract class ThemeColors {
    @NotNull
    private static final LazyValue primaryLazy = LazyFactory.a(PrimaryConfigFactory.INSTANCE);
    @NotNull
    private static final LazyValue accentLazy = LazyFactory.a(AccentConfigFactory.INSTANCE);
    @NotNull
    private static final LazyValue surfaceLazy = LazyFactory.a(SurfaceConfigFactory.INSTANCE);
    @NotNull
    private static final LazyValue backgroundLazy = LazyFactory.a(BackgroundConfigFactory.INSTANCE);
    @NotNull
    private static final LazyValue errorLazy = LazyFactory.a(ConfigBuilderFactory.INSTANCE);

    @NotNull
    public static final ErrorSectionConfiguration getPrimary() {
        return (ErrorSectionConfiguration) primaryLazy.getValue();
    }

    @NotNull
    public static final ErrorSectionConfiguration getAccent() {
        return (ErrorSectionConfiguration) backgroundLazy.getValue();
    }

    @NotNull
    public static final ErrorSectionConfiguration getSurface() {
        return (ErrorSectionConfiguration) surfaceLazy.getValue();
    }

    @NotNull
    public static final ErrorSectionConfiguration getBackground() {
        return (ErrorSectionConfiguration) accentLazy.getValue();
    }

    @NotNull
    public static final ErrorSectionConfiguration getError() {
        return (ErrorSectionConfiguration) errorLazy.getValue();
    }
}
