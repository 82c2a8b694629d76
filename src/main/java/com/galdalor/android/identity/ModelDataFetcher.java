/*
 * Glide data fetcher that produces its data by parsing the key string with a ValueSerializer,
 * passes the result to the callback, and reports the source as local. cleanup passes the loaded
 * data back to the serializer's write. cancel does nothing, because loading completes
 * synchronously inside loadData.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

public final class ModelDataFetcher implements DataFetcher {
    private Object data;
    private final String key;
    private final ValueSerializer source;

    public ModelDataFetcher(String key, ValueSerializer source) {
        this.key = key;
        this.source = source;
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    @NonNull
    public Class<Object> getDataClass() {
        return this.source.getValueType();
    }

    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
        try {
            // If cleanup runs before loadData, or after a failed parse, the field still holds null
            // or the earlier value, and that is what gets written.
            this.source.write(this.data);
        } catch (IOException e) {
            // Failure to release the data is ignored.
        }

    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.Callback callback) {
        try {
            // Only IllegalArgumentException from parse is reported as a load failure; any other
            // exception propagates to the caller. The field is assigned before the callback runs,
            // so cleanup can later write the same object.
            this.data = this.source.parse(key);
            callback.onDataReady(this.data);
        } catch (IllegalArgumentException e) {
            callback.onLoadFailed(e);
        }

    }
}
