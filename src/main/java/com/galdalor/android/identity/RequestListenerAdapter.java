/*
 * Abstract base for image-request listeners. It adds a resource-ready callback with two extra
 * flags alongside the two inherited callbacks, and gives onSuccess an empty default that
 * subclasses override only if needed.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public abstract class RequestListenerAdapter implements RequestListener2 {
    public void onSuccess(Object model) {
    }

    public abstract boolean onResourceReadyExtended(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean firstFlag, boolean secondFlag);

    @Override
    public abstract boolean onLoadFailed(@Nullable GlideException exception, Object model, ImageTarget target, boolean flag);

    @Override
    public abstract boolean onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean flag);
}
