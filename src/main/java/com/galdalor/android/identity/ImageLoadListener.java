/*
 * Listener contract for Glide image loads, reporting either a failure with its GlideException or a
 * ready resource with its data source.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ImageLoadListener {
    boolean onLoadFailed(@Nullable GlideException e, Object model, ImageTarget target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource);
}
