/*
 * Gives the location of a "volley" directory under the context's cache directory, building the
 * File on the first request and returning that same object afterwards.
 */
package com.galdalor.android.identity;

import android.content.Context;

import java.io.File;

public final class VolleyCacheSupplier implements CacheWrapper.FileSupplier {
    private File cacheFile;
    final Context context;

    public VolleyCacheSupplier(Context context) {
        this.context = context;
        this.cacheFile = null;
    }

    @Override
    public File get() {
        if (this.cacheFile == null) {
            // Creating a File only forms a path; nothing is created on disk here.
            this.cacheFile = new File(this.context.getCacheDir(), "volley");
        }
        return this.cacheFile;
    }
}
