/*
 * Image target that binds to a view through ImageTarget2 but ignores every callback shown here:
 * error drawables, placeholders and loaded resources all leave the view untouched.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmptyImageTarget extends ImageTarget2 {
    public EmptyImageTarget(@NonNull View view) {
        super(view);
    }

    @Override
    public void setErrorDrawable(@Nullable Drawable drawable) {}

    @Override
    public void onResourceReady(@NonNull Object obj, @Nullable ImageTransition imageTransition) {}

    @Override
    public void setPlaceholderDrawable(@Nullable Drawable drawable) {}
}
