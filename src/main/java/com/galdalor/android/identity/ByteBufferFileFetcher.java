/*
 * Reads a whole file into a ByteBuffer on the calling thread and passes the buffer to the
 * callback, or, on IOException, reports the failure instead.
 */
package com.galdalor.android.identity;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFileFetcher implements DataLoader<ByteBuffer> {
    private final File file;

    public ByteBufferFileFetcher(File file) {
        this.file = file;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataLoader.LoadCallback callback) {
        try {
            ByteBuffer result = ByteBufferFiles.fromFile(this.file);
            callback.onDataReady(result);
        } catch (IOException e) {
            // The message is logged only when the tag is enabled at debug level, matching the
            // Log.d call. The failure reaches the callback either way.
            if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
            }

            callback.onLoadFailed(e);
        }

    }

    /**
     * There is nothing to release or stop: the fetcher holds only the File, and the read completes
     * inside loadData.
     */
    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    @NonNull
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        // LOCAL marks the data as read from the device rather than fetched remotely.
        return DataSource.LOCAL;
    }
}
