/*
 * Gson adapter that reads a JSON string into a new StringBuffer and writes a StringBuffer back as
 * its string. A null token reads as null, and a null buffer is written as a null value.
 */
package com.galdalor.android.identity;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class StringBufferTypeAdapter extends TypeAdapter {

    @Override
    public StringBuffer read(JsonReader2 in) throws IOException {
        if (in.peekToken() == JsonToken.NULL) {
            in.readNull();
            return null;
        } else {
            return new StringBuffer(in.readString());
        }
    }

    public void writeStringBuffer(JsonWriter2 out, StringBuffer value) throws IOException {
        out.value(value == null ? null : value.toString());
    }

    @Override
    public void write(JsonWriter2 out, Object value) throws IOException {
        this.writeStringBuffer(out, (StringBuffer) value);
    }
}
