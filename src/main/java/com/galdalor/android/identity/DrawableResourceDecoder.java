/*
 * Converter that treats every source as a Drawable and wraps it in a resource without resizing.
 * The untyped handles and decode methods cast the source to Drawable and forward it to the typed
 * versions. handlesDrawable always accepts, and decodeDrawable ignores the width, height and
 * options.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class DrawableResourceDecoder implements Converter {
    @Override
    public boolean handles(@NonNull Object source, @NonNull RequestOptions options) throws IOException {
        return handlesDrawable((Drawable) source, options);
    }

    @Override
    @Nullable
    public Resource decode(@NonNull Object source, int width, int height, @NonNull RequestOptions options) throws IOException {
        return decodeDrawable((Drawable) source, width, height, options);
    }

    @Nullable
    public Resource decodeDrawable(@NonNull Drawable source, int width, int height, @NonNull RequestOptions options) {
        return DrawableResource2.create(source);
    }

    public boolean handlesDrawable(@NonNull Drawable source, @NonNull RequestOptions options) {
        return true;
    }
}
