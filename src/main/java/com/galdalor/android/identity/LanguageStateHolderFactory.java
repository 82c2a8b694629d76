/*
 * Shared factory that builds a new LanguageStateHolder on every invoke; ComponentHost uses it for
 * the holder returned by getSelectionColor.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class LanguageStateHolderFactory extends LambdaBase implements v88 {
    public static final LanguageStateHolderFactory INSTANCE = new LanguageStateHolderFactory();

    public LanguageStateHolderFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final LanguageStateHolder invoke() {
        return new LanguageStateHolder();
    }
}
