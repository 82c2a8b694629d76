/*
 * A Gson deserializer that turns a JSON object with "name" and "value" fields into a BBPreference.
 * A number or boolean value is logged and then thrown as JsonParseException, which stops Gson's
 * parse.
 */
package com.galdalor.android.model.inner;

import com.google.gson.JsonDeserializer;

import com.galdalor.android.core.utils.BBLogger;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galdalor.android.model.inner.items.BBPreference;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

@Deprecated
public class PreferenceDeserializer implements JsonDeserializer {

    private static final String logTag = JsonDeserializer.class.getSimpleName();

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;

        JsonElement value = jsonObject.get("value");
        String name = jsonObject.get("name").getAsString();

        // Example: {"name":"x","value":"5"} yields a preference with value "5", while
        // {"name":"x","value":5} throws because the primitive is not a string.
        if (value.isJsonPrimitive() && !value.getAsJsonPrimitive().isString()) {
            JsonParseException e = new JsonParseException(
                "BBPreference " + name + " has invalid type of the value, but should be string only");
            BBLogger.error(logTag, e);
            throw e;
        }

        return new BBPreference(name, value.getAsString());
    }
}
