/*
 * Provides one shared constant text used as placeholder content.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public abstract class PlaceholderText {
    /**
     * Created once and shared, so every caller gets the same instance.
     */
    @NotNull
    private static final DeferredText.Constant placeholder = new DeferredText.Constant("Lorem Ipsum");

    public static final DeferredText.Constant getPlaceholder() {
        return placeholder;
    }
}
