/*
 * Moshi adapter for Long. It reads with nextLong, writes through JsonWriter.value, and names
 * itself in toString.
 */
package com.galdalor.android.identity;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class LongJsonAdapter extends com.squareup.moshi.n {
    @Override
    public void n(JsonWriter jsonWriter, Object value) throws IOException {
        // Casts the value to Long and delegates to toJson. Any other type raises
        // ClassCastException.
        toJson(jsonWriter, (Long) value);
    }

    @Override
    public Long c(JsonReader jsonReader) throws IOException {
        // The primitive long returned by nextLong is boxed into the Long result.
        return jsonReader.nextLong();
    }

    public void toJson(JsonWriter jsonWriter, Long l) throws IOException {
        jsonWriter.value(l);
    }

    @Override // java.lang.Object
    public String toString() {
        return "JsonAdapter(Long)";
    }
}
