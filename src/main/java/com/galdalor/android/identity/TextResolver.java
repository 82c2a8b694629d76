/*
 * A singleton that resolves a text key through the configuration's category-locale map and falls
 * back to the key itself as constant text.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TextResolver implements DeferredTextProvider9 {

    @NotNull
    public static final TextResolver INSTANCE = new TextResolver();

    private TextResolver() {
    }

    @Override
    @Nullable
    public DeferredText getText(@NotNull TextResolveParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Map<String, DeferredText> map = params.getConfiguration().getCategoryLocaleMapping();
        // containsKey is checked before get, so a key mapped to null returns null, while an absent
        // key returns a Constant built from the key.
        if (map.containsKey(params.getKey())) {
            return map.get(params.getKey());
        }
        // For example, an unmapped key "title" yields constant text "title".
        return new DeferredText.Constant(params.getKey());
    }
}
