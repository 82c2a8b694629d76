/*
 * A disk cache factory under the app's cache directory that defaults the directory name and size
 * limit.
 */
package com.galdalor.android.identity;

import android.content.Context;

public final class ImageDiskCache extends SizedDiskCacheFactory {
    public ImageDiskCache(Context context) {
        // Both shorter constructors delegate to the three-argument one, which wraps the context
        // and directory name in a CacheDirProvider.
        this(context, "image_manager_disk_cache", 262144000L);
    }

    public ImageDiskCache(Context context, long j) {
        this(context, "image_manager_disk_cache", j);
    }

    public ImageDiskCache(Context context, String str, long j) {
        super(new CacheDirProvider(context, str), j);
    }
}
