/*
 * Callback for a Glide image load: onLoadFailed receives the GlideException, and onResourceReady
 * receives the resource, its DataSource and a first-resource flag.
 */
package com.galdalor.android.identity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ImageLoadCallback {
    Object getOwner();

    void onLoadFailed(GlideException exception);

    void onResourceReady(Resource resource, DataSource dataSource, boolean isFirstResource);
}
