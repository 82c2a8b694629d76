/*
 * Opens assets as InputStreams: loadResource opens the named path through the AssetManager, and
 * close casts the value back to InputStream and closes it, so close must only receive values this
 * loader produced.
 */
package com.galdalor.android.identity;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamLoader extends AssetPathFetcher {
    public AssetStreamLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    @NonNull
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void close(Object obj) throws IOException {
        // A non-InputStream argument fails with ClassCastException before anything is closed.
        closeStream((InputStream) obj);
    }

    public void closeStream(InputStream inputStream) throws IOException {
        inputStream.close();
    }

    @Override
    public InputStream loadResource(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }
}
