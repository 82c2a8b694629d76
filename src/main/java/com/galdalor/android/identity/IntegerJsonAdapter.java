/*
 * JSON adapter for Integer: reading returns the reader's k() result as is, and writing casts the
 * value to Integer and passes its int to the writer's A method.
 */
package com.galdalor.android.identity;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class IntegerJsonAdapter extends com.squareup.moshi.n {

    @Override
    public void n(wo9 writer, Object value) throws IOException {
        writeValue(writer, (Integer) value);
    }

    @Override
    public Integer c(JsonReader reader) throws IOException {
        return reader.k();
    }

    public void writeValue(wo9 writer, Integer value) throws IOException {
        // A null value throws NullPointerException here when unboxed.
        writer.A(value.intValue());
    }

    @Override
    public String toString() {
        return "JsonAdapter(Integer)";
    }
}
