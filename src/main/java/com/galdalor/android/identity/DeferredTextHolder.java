/*
 * Abstract base that keeps one mutable, nullable DeferredText and leaves creating a
 * DeferredTextBinding to subclasses. The text starts as null, and setText may set it back to null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DeferredTextHolder {
    @Nullable
    private DeferredText text;

    @NotNull
    public abstract DeferredTextBinding createBinding();

    @Nullable
    public final DeferredText getText() {
        return this.text;
    }

    public final void setText(@Nullable DeferredText deferredText) {
        this.text = deferredText;
    }
}
