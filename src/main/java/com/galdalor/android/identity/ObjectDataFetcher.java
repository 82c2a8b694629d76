/*
 * Glide data fetcher that returns an object it already holds, reporting the object's runtime class
 * and a LOCAL data source. Cancel and cleanup have nothing to release.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public final class ObjectDataFetcher implements DataFetcher<Object> {
    private final Object data;

    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
    }

    public ObjectDataFetcher(Object obj) {
        this.data = obj;
    }

    @Override
    @NonNull
    public Class<Object> a() {
        // Reports the runtime class of the held object, so a null object throws
        // NullPointerException here.
        return (Class<Object>) this.data.getClass();
    }

    @Override
    public void c(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Object> dataCallback) {
        // Delivers the held object straight away, whatever priority is given.
        dataCallback.e(this.data);
    }

    @Override
    @NonNull
    public DataSource d() {
        return DataSource.LOCAL;
    }
}
