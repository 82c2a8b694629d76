/*
 * Reads and writes Java arrays as JSON arrays, handing each element to a wrapped element adapter.
 * Reading collects elements into a list, because the length is only known at the closing bracket.
 * It then copies them into an array of the element type, while writing walks the array
 * reflectively. A JSON null maps to a null array and back.
 */
package com.galdalor.android.identity;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class ObjectArrayTypeAdapter extends JsonValueAdapter {
    public static final ComponentFactory FACTORY = new GenericArrayTypeAdapterFactory();

    private final Class<Object> elementType;
    private final JsonValueAdapter elementAdapter;

    public ObjectArrayTypeAdapter(JsonMapper jsonMapper, JsonValueAdapter elementAdapter, Class<Object> elementType) {
        // Each element goes through an ElementAdapterWrapper built from the mapper, the given
        // adapter and the element type.
        this.elementAdapter = new ElementAdapterWrapper(jsonMapper, elementAdapter, elementType);
        this.elementType = elementType;
    }

    @Override
    public Object read(JsonReader2 jsonReader) throws IOException {
        if (jsonReader.peekToken() == JsonToken.NULL) {
            // The null token is consumed so the reader moves past it.
            jsonReader.consumeNull();
            return null;
        } else {
            List<Object> list = new ArrayList<Object>();
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                Object instance = elementAdapter.read(jsonReader);
                list.add(instance);
            }
            jsonReader.endArray();
            int size = list.size();
            // A primitive element type cannot be cast to Object[], so elements are unboxed one by
            // one with Array.set. For int with elements 1 and 2, the two Integers are copied into
            // a new int[2].
            if (elementType.isPrimitive()) {
                Object array = Array.newInstance(elementType, size);
                for (int i = 0; i < size; i++) {
                    Array.set(array, i, list.get(i));
                }
                return array;
            } else {
                // An empty JSON array yields a zero-length array, not null.
                return list.toArray((Object[]) Array.newInstance(elementType, size));
            }
        }
    }


    @Override
    public void write(JsonWriter2 jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.writeNull();
            return;
        }

        jsonWriter.beginArray();
        // Array.getLength and Array.get work for both primitive and object arrays; primitives are
        // boxed before they reach the element adapter.
        int len = Array.getLength(obj);
        for (int i = 0; i < len; i++) {
            Object value = Array.get(obj, i);
            elementAdapter.write(jsonWriter, value);
        }
        jsonWriter.endArray();
    }
}
