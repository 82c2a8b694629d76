/*
 * Wraps a delegate moshi adapter and keeps null away from it. Writing a null value calls
 * writer.n() instead of the delegate, and reading returns reader.n() when reader.r() gives
 * Token.NULL. Every other value goes to the delegate.
 */
package com.galdalor.android.identity;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

import javax.annotation.Nullable;

public final class NullSafeJsonAdapter extends com.squareup.moshi.n {
    private final com.squareup.moshi.n delegate;

    public NullSafeJsonAdapter(com.squareup.moshi.n delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public Object c(JsonReader reader) throws IOException {
        return reader.r() == JsonReader.Token.NULL ? reader.n() : this.delegate.c(reader);
    }

    @Override
    public void n(JsonWriter writer, @Nullable Object value) throws IOException {
        // This check means the delegate is never handed a null value on the write path.
        if (value == null) {
            writer.n();
        } else {
            this.delegate.n(writer, value);
        }
    }

    public com.squareup.moshi.n getDelegate() {
        return this.delegate;
    }

    @Override
    public String toString() {
        return this.delegate + ".nullSafe()";
    }
}
