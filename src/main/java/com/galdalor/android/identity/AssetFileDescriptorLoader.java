/*
 * Opens and closes AssetFileDescriptor handles for one asset. The constructor hands the manager
 * and path to the AssetPathFetcher supertype. openData and closeData override its hooks: the first
 * opens through AssetManager.openFd, and the second casts its argument and closes it.
 */
package com.galdalor.android.identity;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * A class for loading {@link AssetFileDescriptor} for a given Android asset.
 */
public final class AssetFileDescriptorLoader extends AssetPathFetcher {
    public AssetFileDescriptorLoader(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @NonNull
    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public void closeData(Object data) throws IOException {
        // The cast is unchecked, so data must be an AssetFileDescriptor; any other type throws
        // ClassCastException.
        close((AssetFileDescriptor) data);
    }

    @Override
    public AssetFileDescriptor openData(AssetManager assetManager, String path) throws IOException {
        // openFd works only for assets stored uncompressed in the package; for a compressed asset
        // it throws.
        return assetManager.openFd(path);
    }

    public void close(AssetFileDescriptor assetFileDescriptor) throws IOException {
        assetFileDescriptor.close();
    }
}
