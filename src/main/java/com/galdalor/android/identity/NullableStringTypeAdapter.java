/*
 * JSON adapter that reads a value as a nullable string and writes strings back unchanged.
 */
package com.galdalor.android.identity;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class NullableStringTypeAdapter extends JsonTypeAdapter {

    @Override
    public String read(JsonReader2 jsonReader2) throws IOException {
        JsonToken token = jsonReader2.peek();
        switch (token) {
            case NULL:
                // The null token must be consumed before returning, or the reader would stay
                // positioned on it.
                jsonReader2.nextNull();
                return null;
            case BOOLEAN:
                // Booleans become "true" or "false"; every other token is read with nextString.
                return Boolean.toString(jsonReader2.nextBoolean());
            default:
                return jsonReader2.nextString();
        }
    }

    public void writeString(JsonWriter2 jsonWriter2, String value) throws IOException {
        jsonWriter2.value(value);
    }

    @Override
    public void write(JsonWriter2 jsonWriter2, Object value) throws IOException {
        // Because of the cast, any non-String value fails with ClassCastException.
        writeString(jsonWriter2, (String) value);
    }
}
