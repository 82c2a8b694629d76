/*
 * Provides storage backed by the context's cache directory. A null context or a null cache
 * directory fails its check before any storage is created.
 */
package com.galdalor.android.identity;

import android.content.Context;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CacheModule {

    @NotNull
    public final UsercentricsStorage provideCache(@Nullable Context context) {
        NullChecks.checkNotNull(context);
        File cacheDir = context.getCacheDir();
        NullChecks.checkExpression(cacheDir, "appContext!!.cacheDir");
        return new FileBackedStorage(cacheDir);
    }
}
