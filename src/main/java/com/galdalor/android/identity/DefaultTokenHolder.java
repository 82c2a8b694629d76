/*
 * Holds one ProductRouter, built once at class load from ten token and mapper singletons, and
 * hands out that same instance on every getDefaults call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class DefaultTokenHolder {
    @NotNull
    private static final ProductRouter defaults = new ProductRouter(ColorTokens.INSTANCE, ThemeTokens.INSTANCE, ItemMapper3.INSTANCE, ResultItemExtractor.INSTANCE, ReturnTypeExtractor.INSTANCE, MotionTokens.INSTANCE, StateTokens.INSTANCE, IconTokens.INSTANCE, BorderTokens.INSTANCE, TypographyTokens.INSTANCE);

    @NotNull
    public static final ProductRouter getDefaults() {
        return defaults;
    }
}
