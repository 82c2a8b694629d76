/*
 * Moshi adapter for Double values. Reading returns whatever the reader's j call yields. Writing
 * casts the untyped value to Double and passes it to the writer's y call.
 */
package com.galdalor.android.identity;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class DoubleJsonAdapter extends com.squareup.moshi.n {
    @Override
    public Double c(JsonReader reader) throws IOException {
        return reader.j();
    }

    @Override
    public void n(wo9 writer, Object value) throws IOException {
        // A value that is not a Double makes this cast throw ClassCastException before anything is
        // written.
        writeValue(writer, (Double) value);
    }

    public void writeValue(wo9 writer, Double value) throws IOException {
        writer.y(value);
    }

    @Override
    public String toString() {
        return "JsonAdapter(Double)";
    }
}
