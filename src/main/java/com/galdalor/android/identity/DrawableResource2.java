/*
 * Wraps a non-null Drawable as a Resource that reports the drawable's runtime class and a size
 * estimate taken from its intrinsic dimensions.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DrawableResource2 extends DrawableResource {
    private DrawableResource2(Drawable drawable) {
        super(drawable);
    }

    @Nullable
    public static Resource create(@Nullable Drawable drawable) {
        // A null drawable produces no resource at all rather than a wrapper.
        return drawable != null ? new DrawableResource2(drawable) : null;
    }

    @Override
    @NonNull
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    // Estimated as four bytes per pixel, never less than one.
    @Override
    public int getSize() {
        int intrinsicWidth = this.drawable.getIntrinsicWidth();
        // Example: a 24 by 10 drawable reports 960; a product of zero or below reports 1.
        return Math.max(1, this.drawable.getIntrinsicHeight() * intrinsicWidth * 4);
    }

    /**
     * Nothing is released when the resource is recycled.
     */
    @Override
    public void recycle() {
    }
}
