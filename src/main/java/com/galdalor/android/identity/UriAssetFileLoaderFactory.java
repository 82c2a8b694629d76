package com.galdalor.android.identity;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Factory that produces a model loader for [AssetFileDescriptor] which uses the loader for [Uri].
 */
public final class UriAssetFileLoaderFactory implements ModelLoaderFactoryEntry {

    @Override
    public hlb createLoader(@NonNull ipb multiFactory) {

        return new UriAssetFileLoader(multiFactory.d(Uri.class,
                AssetFileDescriptor.class));
    }

    @Override
    public void teardown() {
    }
}
