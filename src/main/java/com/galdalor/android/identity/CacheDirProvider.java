/*
 * Resolves a location under the app's cache directory. It gives the subDir child, the cache
 * directory itself when subDir is null, or null when the context reports no cache directory.
 */
package com.galdalor.android.identity;

import android.content.Context;

import java.io.File;

public final class CacheDirProvider implements FileProvider2 {
    final String subDir;
    final Context context;

    public CacheDirProvider(final Context context, String subDir) {
        super();
        this.context = context;
        this.subDir = subDir;
    }

    @Override // com.galdalor.android.identity.FileProvider2
    public File getFile() {
        File cacheDirectory = this.context.getCacheDir();
        if (cacheDirectory == null) {
            return null;
        }
        String fragment = this.subDir;
        // Only builds a File path; nothing is created on disk here.
        return fragment != null ? new File(cacheDirectory, fragment) : cacheDirectory;
    }
}
