/*
 * Wraps a delegate Moshi adapter so each read and write runs with the reader's or writer's
 * leniency switched on. The previous setting is put back afterwards.
 */
package com.galdalor.android.identity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import javax.annotation.Nullable;

public final class LenientJsonAdapter extends JsonAdapter {

    final JsonAdapter original;
    final JsonAdapter delegate;

    public LenientJsonAdapter(JsonAdapter original,
                              JsonAdapter delegate) {
        this.original = original;
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public Object fromJson(JsonReader reader) throws IOException {
        boolean isLenient = reader.isLenient();
        reader.setLenient(true);
        try
        {
            Object result = delegate.fromJson(reader);
            return result;
        }
        finally
        {
            // This runs in finally, so the caller's leniency is restored even when the delegate
            // throws. A reader that was already lenient stays lenient.
            reader.setLenient(isLenient);
        }
    }

    @Override
    public boolean isLenient() {
        return true;
    }

    @Override
    public void toJson(JsonWriter writer, @Nullable Object value) throws IOException {
        boolean isLenient = writer.isLenient();
        writer.setLenient(true);
        try
        {
            delegate.toJson(writer, value);
        }
        finally
        {
            writer.setLenient(isLenient);
        }
    }

    @Override
    public String toString() {
        // For example, a delegate that prints as X gives X.lenient().
        return delegate + ".lenient()";
    }
}
