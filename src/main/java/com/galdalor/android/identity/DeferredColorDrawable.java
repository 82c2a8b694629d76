/*
 * Icon resource that turns a TextColor into a solid ColorDrawable. The color is resolved only when
 * loadDrawable receives a Context, so the result follows whatever context is passed at that
 * moment. Equality, hashing and toString depend only on the wrapped color, so two instances over
 * equal colors behave the same as map keys.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredColorDrawable implements IconResource {
    @NotNull
    private final TextColor deferredColor;

    public DeferredColorDrawable(@NotNull TextColor textColor) {
        Intrinsics.checkNotNullParameter(textColor, "deferredColor");
        this.deferredColor = textColor;
    }

    @Override
    @NotNull
    public ColorDrawable loadDrawable(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each call resolves the color against this context and builds a new drawable, so no
        // drawable instance is shared between calls.
        return new ColorDrawable(this.deferredColor.resolveColor(context));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeferredColorDrawable)) {
            return false;
        }
        // Value equality on the color alone, which matches hashCode.
        return Intrinsics.areEqual(this.deferredColor, ((DeferredColorDrawable) obj).deferredColor);
    }

    @Override
    public int hashCode() {
        return this.deferredColor.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DeferredColorDrawable(deferredColor=" + this.deferredColor + ')';
    }
}
