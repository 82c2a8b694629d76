/*
 * Contract for turning a JSON element into an object of a given type; it may fail with
 * JsonParseException.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface JsonValueDeserializer {
    Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException;
}
