/*
 * Converts Byte values to and from JSON numbers for the adapter base class. Writing masks the byte
 * with 255, so -1 is written as 255.
 */
package com.galdalor.android.identity;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class ByteJsonAdapter extends com.squareup.moshi.n {

    @Override
    public void n(JsonOutputWriter writer, Object value) throws IOException {
        writeByte(writer, (Byte) value);
    }

    @Override
    public Byte c(JsonReader reader) throws IOException {
        // The cast keeps the low eight bits of the int obtained, so 255 becomes -1 again and 200
        // becomes -56.
        return (byte) com.squareup.moshi.d0.a(reader, "a byte", -128, 255);
    }

    public void writeByte(JsonOutputWriter jsonWriter, Byte b) throws IOException {
        jsonWriter.value(b.intValue() & 255);
    }

    @Override
    public String toString() {
        return "JsonAdapter(Byte)";
    }
}
