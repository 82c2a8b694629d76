/*
 * JSON type adapter for BigDecimal. read turns a JSON null into a Java null and parses any other
 * token's string text with new BigDecimal; write passes the value straight to the writer.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.math.BigDecimal;

public final class BigDecimalAdapter extends TypeAdapter {
    @Override
    public BigDecimal read(JsonReader2 reader) throws IOException {
        // The null token has to be consumed with nextNull so the reader moves past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        String value = reader.nextString();

        try {
            return new BigDecimal(value);
        } catch (NumberFormatException error) {
            throw new JsonSyntaxException("Failed parsing '" + value + "' as BigDecimal; at path " + reader.getPath(), error);
        }
    }

    public void writeValue(JsonWriter2 writer, BigDecimal bigDecimal) throws IOException {
        writer.value(bigDecimal);
    }

    @Override
    public void write(JsonWriter2 writer, Object obj) throws IOException {
        writeValue(writer, (BigDecimal) obj);
    }
}
