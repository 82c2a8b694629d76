/*
 * Loads one asset path through an AssetManager and leaves opening, closing and typing the data to
 * subclasses. loadData opens the data, keeps it and delivers it to the callback, or reports the
 * IOException instead; cleanup later closes the kept data.
 */
package com.galdalor.android.identity;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

/**
 * A DataFetcher that retrieves data for a path in the AssetManager.
 */
public abstract class AssetPathFetcher implements DataFetcher {
    private static final String TAG = "AssetPathFetcher";
    private final String assetPath;
    private final AssetManager assetManager;
    private Object data;

    public AssetPathFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback callback) {
        try {
            data = openData(assetManager, assetPath);
            callback.onDataReady(data);
        } catch (IOException e) {
            // The failure is logged only when debug logging is enabled for the tag, but the
            // callback is told of it either way.
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // Already cleaned.
        if (data == null) {
            return;
        }

        try {
            // An IOException from closing is dropped, so cleanup does not pass it on.
            closeData(data);
        } catch (IOException e) {
            // Ignored.
        }
    }

    /**
     * Opening happens synchronously inside loadData, so there is no pending work here to stop.
     */
    @Override
    public void cancel() {
        // Do nothing.
    }

    public abstract Object openData(AssetManager assetManager, String path)
        throws IOException;

    /**
     * Closes the data object being stored.
     *
     * @param data the opened data
     */
    public abstract void closeData(Object data)
        throws IOException;

    @NonNull
    @Override
    public abstract Class getDataClass();

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
