/*
 * JSON adapter for Float values. Writing hands the boxed value to the writer's D. Reading takes
 * the reader's j() result, narrows it to float, and rejects an infinite value unless h() returns
 * true.
 */
package com.galdalor.android.identity;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class FloatJsonAdapter extends com.squareup.moshi.n {
    @Override
    public void n(JsonWriter jsonWriter, Object obj) throws IOException {
        // An argument that is not a Float fails here with ClassCastException.
        writeFloat(jsonWriter, (Float) obj);
    }

    @Override
    public Float c(JsonReader jsonReader) throws IOException {
        // The cast can turn a large value into infinity. Anything beyond Float.MAX_VALUE (about
        // 3.4e38), such as 1e39, becomes Infinity here, and the check below then catches it.
        float value = (float) jsonReader.j();
        if (!jsonReader.h() && Float.isInfinite(value)) {
            throw new JsonDataException("JSON forbids NaN and infinities: " + value + " at path " + jsonReader.f());
        }
        return value;
    }

    public void writeFloat(JsonWriter jsonWriter, Float f) throws IOException {
        jsonWriter.D(f);
    }

    @Override
    public String toString() {
        return "JsonAdapter(Float)";
    }
}
