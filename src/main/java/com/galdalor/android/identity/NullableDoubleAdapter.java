/*
 * Adapter for numbers that may be null: JSON null reads and writes as Java null, and any other
 * value is read and written as a double.
 */
package com.galdalor.android.identity;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class NullableDoubleAdapter extends TypeAdapter {
    public void writeDouble(JsonWriter2 out, Number value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.doubleValue());
        }

    }

    @Override
    public Number read(JsonReaderToken in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            // Non-null values come back as Double, so an integer such as 3 reads as 3.0.
            return in.nextDouble();
        }
    }

    @Override
    public void write(JsonWriter2 out, Object value) throws IOException {
        this.writeDouble(out, (Number) value);
    }
}
