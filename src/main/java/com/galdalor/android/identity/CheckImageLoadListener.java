package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

/**
 * Ends the count of one check image load that CheckImageViewHolder started, and hands the position of an image that
 * could not be loaded to the failure callback (the gallery then removes that image). Glide goes on to its own handling
 * in both cases.
 */
public final class CheckImageLoadListener implements RequestListener<Drawable> {
    private final int position;
    @NotNull
    private final ImageCountingIdlingResourceWrapper imageCountingWrapper;
    @NotNull
    private final Function1 imageLoadingFailureCallback;

    public CheckImageLoadListener(int position, @NotNull ImageCountingIdlingResourceWrapper imageCountingWrapper, @NotNull Function1 imageLoadingFailureCallback) {
        this.position = position;
        this.imageCountingWrapper = imageCountingWrapper;
        this.imageLoadingFailureCallback = imageLoadingFailureCallback;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.imageCountingWrapper.decrement();
        this.imageLoadingFailureCallback.invoke(this.position);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.imageCountingWrapper.decrement();
        return false;
    }
}
