/*
 * A Moshi adapter wrapper whose read runs the delegate with the reader adjusted, while every other
 * operation goes straight to the delegate. fromJson saves the boolean from reader.e(), calls
 * reader.y(true) and then parses with the delegate.
 */
package com.galdalor.android.identity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import javax.annotation.Nullable;

public final class FailOnUnknownAdapter extends JsonAdapter {

    final JsonAdapter base;

    final JsonAdapter failOnUnknownDelegate;

    public FailOnUnknownAdapter(JsonAdapter base, JsonAdapter delegate) {
        super();
        this.base = base;
        this.failOnUnknownDelegate = delegate;
    }

    @Override
    @Nullable
    public Object fromJson(JsonReader reader) throws IOException {
        boolean oldValue = reader.e();
        reader.y(true);
        try {
            return failOnUnknownDelegate.fromJson(reader);
        } finally {
            reader.y(oldValue);
        }
    }


    @Override
    public boolean g() {
        return failOnUnknownDelegate.g();
    }

    @Override
    public void n(JsonValueWriter writer, @Nullable Object value) throws IOException {
        failOnUnknownDelegate.n(writer, value);
    }

    @Override
    public String toString() {
        return failOnUnknownDelegate + ".failOnUnknown()";
    }
}
